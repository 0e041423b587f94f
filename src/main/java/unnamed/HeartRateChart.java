/*
 * Builds and updates GraphView charts of heart rate data. The live chart has a fixed 0 to 1 y axis
 * and an x axis spanning NativeWrapper.interval. The history charts are scaled to the values of a
 * record's timeline or summary samples. Live data passes through the static series fields:
 * createHeartRateChart stores heartSeries, whose points appendHeartSeries replaces, and
 * secondSeries is replaced by appendSecondSeries. Horizontal label counts for the live chart come
 * from a fixed table of known interval values, and some entries also set static label texts.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GridLabelRenderer;
import com.jjoe64.graphview.helper.StaticLabelsFormatter;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.Measuring;
import com.pelverex.fitnessheartrate.NativeWrapper;
import com.pelverex.fitnessheartrate.R;

public final class HeartRateChart {
    /**
     * Set by each createHeartRateChart call. Only one live series is held, so appendHeartSeries
     * always feeds the most recently created chart.
     */
    static LineGraphSeries<DataPoint> heartSeries;
    /**
     * Not assigned in this class. It must be set before appendSecondSeries is called, which
     * dereferences it.
     */
    public static LineGraphSeries<DataPoint> secondSeries;

    public static GraphView createHeartRateChart(Measuring measuring) {
        // create graph live chart view
        GraphView graph = new GraphView(measuring);
        graph.getViewport().setYAxisBoundsManual(true);
        graph.getViewport().setMinY(0.0);
        graph.getViewport().setMaxY(1.0);
        graph.getViewport().setXAxisBoundsManual(true);
        graph.getViewport().setMinX(0d);
        // The x axis spans zero to the interval, for example 0 to 10 for an interval of 10.
        graph.getViewport().setMaxX(NativeWrapper.interval.intValue());

        // axis title
        if (MainActivity.isTunerBuild()) {
            graph.getGridLabelRenderer().setHorizontalAxisTitle(measuring.getString(R.string.unit_horizontal_axis));
        } else {
            graph.getGridLabelRenderer().setHorizontalAxisTitle(String.format("%s / %s", measuring.getString(R.string.unit_value), measuring.getString(R.string.unit_horizontal_axis)));
        }

        // axis grid
        graph.getGridLabelRenderer().setVerticalLabelsVisible(false);
        // Eleven labels on the 0 to 1 axis give steps of 0.1, though the vertical labels are
        // hidden.
        graph.getGridLabelRenderer().setNumVerticalLabels(11);
        // The boolean result is ignored. An interval missing from the table keeps the renderer's
        // existing label count.
        setLabelCountForValue(graph, NativeWrapper.interval);

        // style
        heartSeries = configureChart(measuring, graph);
        return graph;
    }

    public static LineGraphSeries<DataPoint> configureChart(final Context ctx, GraphView graph) {
        graph.setBackgroundColor(Color.BLACK);
        // Sizes are given in dp and converted to pixels through MainActivity.dpToPx, so they scale
        // with screen density.
        graph.setTitleTextSize(MainActivity.dpToPx(ctx, 17.0));
        graph.getGridLabelRenderer().setTextSize(MainActivity.dpToPx(ctx, 15.0));
        GridLabelRenderer gridLabelRenderer = graph.getGridLabelRenderer();
        // The setter also marks the height fixed, as it is non-null.
        gridLabelRenderer.setLabelHorizontalHeight(MainActivity.dpToPx(ctx, 15.0));
        graph.getGridLabelRenderer().setHorizontalAxisTitleTextSize(MainActivity.dpToPx(ctx, 18.0));
        graph.getGridLabelRenderer().setLabelsSpace(MainActivity.dpToPx(ctx, 1.0));
        GridLabelRenderer paddedRenderer = graph.getGridLabelRenderer();
        paddedRenderer.setLabelVerticalWidth(MainActivity.dpToPx(ctx, 32.0));
        graph.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.CENTER);
        graph.getGridLabelRenderer().setPadding(MainActivity.dpToPx(ctx, 4.0));
        // Human rounding is off so the grid follows the exact bounds set manually, rather than
        // rounded ones.
        graph.getGridLabelRenderer().setHumanRounding(false);

        // series
        LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[] {});
        series.setDrawDataPoints(false);
        styleSeries(series, MainActivity.dpToPx(ctx, 1.5));
        series.setColor(Color.GREEN);
        graph.addSeries(series);

        return series;
    }

    /**
     * Requires non-empty xValues and a yValues array at least as long. The x range runs from the
     * first to the last x value. margin is the line thickness and is doubled for the padding.
     */
    static void plotTimeline(GraphView graph, HeartRateRecord measure, int margin) {
        ChartSeries series = measure.series;

        // reset viewport scaling
        graph.getViewport().setXAxisBoundsManual(true);
        graph.getViewport().setMinX(series.xValues[0]);
        graph.getViewport().setMaxX(series.xValues[series.xValues.length - 1]);
        // The y bounds come from the smallest and largest y values.
        setViewportRange(graph, series.yValues);

        // style for timeline
        GridLabelRenderer timeRenderer = graph.getGridLabelRenderer();
        timeRenderer.setVerticalLabelsVisible(false);
        timeRenderer.setHorizontalLabelsVisible(false);
        timeRenderer.setGridStyle(GridLabelRenderer.GridStyle.NONE);
        timeRenderer.setPadding(margin * 2);
        graph.setBackgroundColor(Color.BLACK);

        // build series
        DataPoint[] points = new DataPoint[series.xValues.length];
        // Each point pairs xValues[i] with yValues[i], which is why yValues must be at least as
        // long.
        for (int i = 0; i < points.length; i++) {
            points[i] = new DataPoint(series.xValues[i], series.yValues[i]);
        }
        final LineGraphSeries<DataPoint> timeLine = new LineGraphSeries<>(points);
        styleSeries(timeLine, margin);
        graph.addSeries(timeLine);
    }

    static void plotSamples(GraphView graph, HeartRateRecord measure, int margin, int step) {
        RecordSummary measureEntry = measure.summary;
        // Integer division drops leftover samples. For example, 100 samples with step 3 give 33
        // points taken from indices 0, 3, … 96, plotted at x 0 to 32. A step of 0 throws
        // ArithmeticException.
        final int count = measureEntry.samples.length / step;

        // reset viewport scaling
        graph.getViewport().setXAxisBoundsManual(true);
        graph.getViewport().setMinX(0.0);
        graph.getViewport().setMaxX(count - 1);
        // The y range is taken over all samples, including those skipped by the step.
        setViewportRange(graph, measureEntry.samples);

        // style for timeline
        GridLabelRenderer timeRenderer = graph.getGridLabelRenderer();
        timeRenderer.setVerticalLabelsVisible(false);
        timeRenderer.setHorizontalLabelsVisible(false);
        timeRenderer.setGridStyle(GridLabelRenderer.GridStyle.NONE);
        timeRenderer.setPadding(margin * 2);
        graph.setBackgroundColor(Color.BLACK);

        // build series
        DataPoint[] points = new DataPoint[count];
        for (int i = 0; i < points.length; i++) {
            points[i] = new DataPoint(i, measureEntry.samples[i * step]);
        }
        final LineGraphSeries<DataPoint> timeLine = new LineGraphSeries<>(points);
        styleSeries(timeLine, margin);
        graph.addSeries(timeLine);
    }

    private static void setLabelTicks(GraphView graph, Integer interval, int labelCount, int density) {
        graph.getGridLabelRenderer().setNumHorizontalLabels(labelCount + 1);
        final StaticLabelsFormatter labelFormatter = new StaticLabelsFormatter(graph);
        final String[] horizontalLabels = new String[labelCount + 1];
        // The tick increment is integer division. An interval of 60 over 12 labels gives 5, so
        // ticks fall at 0, 5, … 60.
        final int inc = interval / labelCount;
        for (int i = 0; i <= labelCount; i++) {
            // Only every density-th tick gets text. With density 2 and increment 5, the labels
            // read 0, "", 10, "", … 60.
            horizontalLabels[i] = i % density == 0 ? Integer.toString(i * inc) : "";
        }
        labelFormatter.setHorizontalLabels(horizontalLabels);
        graph.getGridLabelRenderer().setLabelFormatter(labelFormatter);
    }

    private static void setViewportRange(GraphView graph, double[] values) {
        double minValue = Double.MAX_VALUE;
        double maxValue = Double.MIN_VALUE;
        // A single pass finds the minimum and maximum, which become the y bounds.
        for (double value : values) {
            minValue = Math.min(minValue, value);
            maxValue = Math.max(maxValue, value);
        }

        // reset viewport scaling
        graph.getViewport().setYAxisBoundsManual(true);
        graph.getViewport().setMinY(minValue);
        graph.getViewport().setMaxY(maxValue);
    }

    private static void styleSeries(LineGraphSeries<DataPoint> series, int thickness) {
        series.setColor(Color.GREEN);
        series.setThickness(thickness);
    }

    static void appendHeartSeries(double[] values) {
        // Null or empty input is ignored. Points are NativeWrapper.liveSignalSpacing apart on x, and
        // heartSeries must already exist.
        if (values == null || values.length == 0) return;

        DataPoint[] points = new DataPoint[values.length];
        for (int i = 0; i < points.length; i++) {
            // Points are spaced evenly on x. A spacing of 0.5 puts them at 0, 0.5, 1.0 and so on.
            points[i] = new DataPoint(i * NativeWrapper.liveSignalSpacing, values[i]);
        }
        heartSeries.resetData(points);
    }

    /**
     * Sets a label count only when start and end are both multiples of inc and span fewer than 10
     * steps. For example, 0 to 60 with inc 10 gives 6 steps, 7 labels, and true. An inc of 0
     * throws ArithmeticException.
     */
    public static boolean setEvenLabelCount(GraphView graph, final int start, final int end, final int inc) {
        boolean valid = false;
        if (start % inc == 0 && end % inc == 0) {
            final int rows = (end - start) / inc;
            if (rows < 10) {
                graph.getGridLabelRenderer().setNumHorizontalLabels(rows + 1);
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Returns false for values not in the table and leaves the label count untouched. The Integer
     * is unboxed by the switch, so a null value throws.
     */
    public static boolean setLabelCountForValue(GraphView graph, Integer interval) {
        boolean known = true;
        switch (interval) {
            case 3:
                graph.getGridLabelRenderer().setNumHorizontalLabels(7);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                graph.getGridLabelRenderer().setNumHorizontalLabels(interval + 1);
                break;
            case 10:
                setLabelTicks(graph, interval, 10, 2);
                break;
            case 12:
            // For 12 the increment is 1, so the labels read 0, 2, … 12. For 60 the increment is 5,
            // so they read 0, 10, … 60.
            case 60:
                setLabelTicks(graph, interval, 12, 2);
                break;
            case 15:
                setLabelTicks(graph, interval, 15, 3);
                break;
            case 20:
                setLabelTicks(graph, interval, 20, 5);
                break;
            case 30:
                // The span of 30 is split into 15 ticks of 2, with every third one labelled: 0, 6,
                // 12, … 30.
                setLabelTicks(graph, interval, 15, 3);
                break;
            case 90:
                graph.getGridLabelRenderer().setNumHorizontalLabels(10);
                break;
            case 120:
                graph.getGridLabelRenderer().setNumHorizontalLabels(7);
                break;
            case 220:
                graph.getGridLabelRenderer().setNumHorizontalLabels(12);
                break;
            case 250:
                graph.getGridLabelRenderer().setNumHorizontalLabels(6);
                break;
            case 350:
                graph.getGridLabelRenderer().setNumHorizontalLabels(8);
                break;
            case 480:
                graph.getGridLabelRenderer().setNumHorizontalLabels(7);
                break;
            case 700:
                graph.getGridLabelRenderer().setNumHorizontalLabels(8);
                break;
            case 1250:
                graph.getGridLabelRenderer().setNumHorizontalLabels(6);
                break;
            case 4500:
                graph.getGridLabelRenderer().setNumHorizontalLabels(6);
                break;
            case 8000:
                graph.getGridLabelRenderer().setNumHorizontalLabels(5);
                break;
            default:
                known = false;
                break;
        }

        return known;
    }

    static void appendSecondSeries(double[] values) {
        if (values == null || values.length == 0) return;

        DataPoint[] points = new DataPoint[values.length];
        for (int i = 0; i < points.length; i++) {
            // Unlike the heart series, these points are spaced by NativeWrapper.latency on x.
            points[i] = new DataPoint(i * NativeWrapper.latency, values[i]);
        }
        secondSeries.resetData(points);
    }
}
