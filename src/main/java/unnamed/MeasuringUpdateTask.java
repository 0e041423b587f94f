/*
 * Polls the native measuring engine on the main handler. Each run reports loading progress,
 * fetches a result batch, feeds the measuring screen and chart, and then either posts itself again
 * or records the reading and stops. Regular builds store the chart arrays and each collected heart
 * rate in the session snapshot. Special and respiration builds store a single summary instead. The
 * tuner build shows every reading and keeps polling.
 */
package unnamed;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.Measuring;
import com.pelverex.fitnessheartrate.NativeWrapper;
import com.jjoe64.graphview.series.DataPoint;

import java.util.Date;
import java.util.Locale;

public final class MeasuringUpdateTask implements Runnable 
{
	final Measuring measuring;

	public MeasuringUpdateTask(Measuring measuring)
	{
		this.measuring = measuring;
	}

	/**
	 * Keeps runs one window apart. The delay is windowSize minus the time since markStart, floored
	 * at 0; for example, 1000 and 300 give 700.
	 */
	private void scheduleNext()
	{
		Measuring.getMainHandler(measuring).postDelayed(this, Math.max(0, NativeWrapper.windowSize - MainActivity.elapsedSince("Process")));
	}

	@Override
	public final void run() 
	{
		MainActivity.markStart("Process");
		if (MainActivity.progressDialog != null)
		{
			// Progress is a fraction, so 0.456 shows as 46. Until it reaches 1, the task polls
			// without fetching results.
			double progress = NativeWrapper.A20();
			if (progress < 1)
			{
				MainActivity.progressDialog.setProgress((int)Math.round(progress * 100));
				scheduleNext();
				return;
			}
			MainActivity.dismissProgress();
		}
		double[][] results = NativeWrapper.A5();
		// A null batch means there is nothing new yet.
		if (null == results) 
		{
			scheduleNext();
			return;
		}

		MainActivity.onResultsReceived();
		Measuring.appendSamples(measuring, results);
		Measuring.updateBpm(measuring);
		if (Measuring.isVisualsOn(measuring)) {
			HeartRateChart.appendHeartSeries(results[1]);
			// The second series is replaced only after two or more heart rates exist. results[3]
			// must be at least as long as results[2].
			if (Measuring.getHeartRates(measuring).size() >= 2) {
				double[] chartXValues = results[2];
				double[] chartYValues = results[3];
				if (chartXValues != null && chartXValues.length > 0)
				{
					DataPoint[] chartPoints = new DataPoint[chartXValues.length];
					for (int i = 0; i < chartPoints.length; i++)
						chartPoints[i] = new DataPoint(chartXValues[i], chartYValues[i]);
					HeartRateChart.secondSeries.resetData(chartPoints);
				}
			}
		}
		// A negative first value only reschedules. A non-negative one is recorded and no further run
		// is scheduled.
		if (MainActivity.isSpecialVariant() || MainActivity.isRespirationBuild())
		{
			// These builds schedule and record once, in their own block below.
		}
		else if (results[0][0] < 0)
		{
			scheduleNext();
		}
		else
		{
			Measuring.getRecord(measuring).timestamp = new Date();
			MainActivity.onRecordUpdated();
			// The record keeps these arrays themselves. count comes from samplePeriod.
			Measuring.getRecord(measuring).series.xValues = results[2];
			Measuring.getRecord(measuring).series.yValues = results[3];
			Measuring.getRecord(measuring).series.count = NativeWrapper.samplePeriod;

			// The interval and quality lists are read at the same index, so they must be at least
			// as long as the heart-rate list.
			for (int i = 0; i < Measuring.getHeartRates(measuring).size(); i++){
				// The session must be a SettingsSnapshot or the cast throws. Entries with the same
				// keyFor key overwrite each other.
				synchronized(MainActivity.sessionLock)
				{
					SettingsSnapshot snapshot = (SettingsSnapshot)MainActivity.session;
					double beatsPerMinute = Measuring.getHeartRates(measuring).get(i);
					double thd = Measuring.getIntervals(measuring).get(i);
					double pcc = Measuring.getQualities(measuring).get(i);
					// Locale.US forces a dot separator; for example, 3.14 and 0.87 give "3.1
					// (0.9)".
					String value = String.format(Locale.US, "%.1f (%.1f)", thd, pcc);
					snapshot.rates.put(SettingsSnapshot.keyFor(beatsPerMinute), value);
				}
			}
			Measuring.addToHistory(measuring);
			Measuring.playFeedback(measuring);
			Measuring.stopMeasurement(measuring);
		}

		if (MainActivity.isSpecialVariant() || MainActivity.isRespirationBuild()) 
		{
			if (Measuring.isVisualsOn(measuring)) {
				HeartRateChart.appendHeartSeries(results[1]);
				HeartRateChart.appendSecondSeries(results[3]);
			}
			if (results[0][0] < 0) 
			{
				if (MainActivity.isTunerBuild()) {
					long now = System.nanoTime();
					// The label resets after channelCount seconds with no reading; for example, 3
					// gives 3000000000 ns.
					if (now - Measuring.getLastChangeNanos(measuring) > NativeWrapper.channelCount * 1000000000L)
						Measuring.resetLabel(measuring);
				}
				scheduleNext();
				return;
			}
			// The tuner build never records or stops here.
			if (MainActivity.isTunerBuild()) 
			{
				Measuring.setLastChangeNanos(measuring, System.nanoTime());
				Measuring.showReading(measuring, results[0]);
				scheduleNext();
				return;
			}

			Measuring.getRecord(measuring).timestamp = new Date();
			// The value is rounded to the nearest integer, so 71.6 gives 72.
			Measuring.getRecord(measuring).summary.bpm = (int)Math.round(results[0][2]);
			Measuring.getRecord(measuring).summary.samples = results[1];
			Measuring.getRecord(measuring).summary.zone = NativeWrapper.modeCode;

			synchronized(MainActivity.sessionLock)
			{
				// Here the session must be a SettingsSnapshot or the cast throws.
				SettingsSnapshot snapshot = (SettingsSnapshot)MainActivity.session;
				double beatsPerMinute = results[0][1];
				double thd = results[0][2];
				double pcc = results[0][3];
				String value = String.format(java.util.Locale.US, "%.1f (%.1f)", thd, pcc);
				snapshot.rates.put(SettingsSnapshot.keyFor(beatsPerMinute), value);
			}
			Measuring.addToHistory(measuring);
			Measuring.playFeedback(measuring);
			Measuring.stopMeasurement(measuring);
		}
	}		
}
