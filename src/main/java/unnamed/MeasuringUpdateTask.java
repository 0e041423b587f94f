package unnamed;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.Measuring;
import com.pelverex.fitnessheartrate.NativeWrapper;

import java.util.Date;
import java.util.Locale;

/**
 * Polling loop that reschedules itself until a reading is recorded.
 */
public final class MeasuringUpdateTask implements Runnable 
{
	final Measuring measuring;

	public MeasuringUpdateTask(Measuring measuring)
	{
		this.measuring = measuring;
	}

	/**
	 * Runs start about windowSize ms apart: 1000 minus 300 spent since markStart gives a 700 ms
	 * delay, floored at 0.
	 */
	private void scheduleNext()
	{
		Measuring.getHandler(measuring).postDelayed(this, Math.max(0, NativeWrapper.windowSize - MainActivity.elapsedSince("Process")));
	}

	@Override
	public final void run() 
	{
		// Must come first so scheduleNext subtracts this whole run.
		MainActivity.markStart("Process");
		// While the progress dialog is up only progress is shown, e.g. 0.42 becomes 42. Reaching 1
		// dismisses it and this same run goes on to read results.
		if (MainActivity.progressDialog != null)
		{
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
		// No results yet, so poll again.
		if (null == results) 
		{
			scheduleNext();
			return;
		}

		MainActivity.onResultsReceived();
		Measuring.processResults(measuring, results);
		Measuring.refreshDisplay(measuring);
		if (Measuring.isChartVisible(measuring)) {
			ChartStore.setPrimaryValues(results[1]);
			// Points are built only from two rate values on. results[3] must be at least as long
			// as results[2].
			if (Measuring.getRateValues(measuring).size() >= 2) {
				double[] chartXValues = results[2];
				double[] chartYValues = results[3];
				if (chartXValues != null && chartXValues.length > 0)
				{
					ChartPoint[] chartPoints = new ChartPoint[chartXValues.length];
					for (int i = 0; i < chartPoints.length; i++)
						chartPoints[i] = new ChartPoint(chartXValues[i], chartYValues[i]);
					ChartStore.pointSeries.setPoints(chartPoints);
				}
			}
		}
		// A negative first value only reschedules. A non-negative one is recorded, and outside the
		// special and respiration builds no further run is scheduled.
		if (results[0][0] < 0)
		{
			scheduleNext();
		}
		else
		{
			Measuring.getRecord(measuring).timestamp = new Date();
			MainActivity.onRecordUpdated();
			Measuring.getRecord(measuring).series.xValues = results[2];
			Measuring.getRecord(measuring).series.yValues = results[3];
			Measuring.getRecord(measuring).series.count = NativeWrapper.samplePeriod;

			for (int i = 0; i < Measuring.getRateValues(measuring).size(); i++){
				// The session must be a HeartRateHistory or the cast throws. Entries with the same
				// keyFor key overwrite each other.
				synchronized(MainActivity.sessionLock)
				{
					HeartRateHistory hrHistory = (HeartRateHistory)MainActivity.session;
					double beatsPerMinute = Measuring.getRateValues(measuring).get(i);
					double thd = Measuring.getThdValues(measuring).get(i);
					double pcc = Measuring.getPccValues(measuring).get(i);
					// Locale.US keeps a dot separator: 1.23 and 0.94 give "1.2 (0.9)".
					String value = String.format(Locale.US, "%.1f (%.1f)", thd, pcc);
					hrHistory.rates.put(HeartRateHistory.keyFor(beatsPerMinute), value);
				}
			}
			Measuring.updateHistory(measuring);
			Measuring.updateLabels(measuring);
			Measuring.updateChart(measuring);
		}

		if (MainActivity.isSpecialVariant() || MainActivity.isRespirationBuild()) 
		{
			if (Measuring.isChartVisible(measuring)) {
				ChartStore.setPrimaryValues(results[1]);
				ChartStore.setSecondaryValues(results[3]);
			}
			if (results[0][0] < 0) 
			{
				if (MainActivity.isTunerBuild()) {
					long now = System.nanoTime();
					// Times out after channelCount seconds, e.g. 3 gives 3000000000 ns. The long
					// literal keeps the product from overflowing int.
					if (now - Measuring.getLastResultTime(measuring) > NativeWrapper.channelCount * 1000000000L)
						Measuring.onResultTimeout(measuring);
				}
				scheduleNext();
				return;
			}
			if (MainActivity.isTunerBuild()) 
			{
				Measuring.setLastResultTime(measuring, System.nanoTime());
				Measuring.showResult(measuring, results[0]);
				scheduleNext();
				return;
			}

			Measuring.getRecord(measuring).timestamp = new Date();
			// Rounded, e.g. 71.6 becomes 72.
			Measuring.getRecord(measuring).stats.peak = (int)Math.round(results[0][2]);
			Measuring.getRecord(measuring).stats.values = results[1];
			Measuring.getRecord(measuring).stats.modeIndex = NativeWrapper.modeIndex;

			synchronized(MainActivity.sessionLock)
			{
				// Here the session must be a ChartHistory or the cast throws.
				ChartHistory chartHistory = (ChartHistory)MainActivity.session;
				double beatsPerMinute = results[0][1];
				double thd = results[0][2];
				double pcc = results[0][3];
				String value = String.format(java.util.Locale.US, "%.1f (%.1f)", thd, pcc);
				chartHistory.rates.put(ChartHistory.keyFor(beatsPerMinute), value);
			}
			Measuring.updateHistory(measuring);
			Measuring.updateLabels(measuring);
			Measuring.updateChart(measuring);
		}
	}		
}
