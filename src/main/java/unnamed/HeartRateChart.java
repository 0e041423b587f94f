package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.Measuring;
import com.pelverex.fitnessheartrate.NativeWrapper;

/**
 * Chart state is kept in static fields. heartSeries is set by createHeartRateChart(), and
 * secondSeries must be set before appendSecondSeries() is used.
 */
public final class HeartRateChart {
    static eeb<edz> heartSeries;
    public static eeb<edz> secondSeries;

    public static edb createHeartRateChart(Measuring measuring) {
        // create graph live chart view
        edb graph = new edb(measuring);
        // Sets y bounds of 0 to 1 and x bounds of 0 to NativeWrapper.interval. These are the same
        // viewport calls that setViewportRange() and the plot methods use.
        graph.getViewport().gG();
        graph.getViewport().c(0.0);
        graph.getViewport().b(1.0);
        graph.getViewport().gF();
        graph.getViewport().e(0d);
        graph.getViewport().d(NativeWrapper.interval.intValue());

        // axis title
        if (MainActivity.isTunerBuild()) {
            graph.getGridLabelRenderer().if__2 = measuring.getString(2131165361);
        } else {
            if (MainActivity.checkArmband()) {}
            graph.getGridLabelRenderer().if__2 = String.format("%s / %s", measuring.getString(2131165355), measuring.getString(2131165361));
        }

        // axis grid
        graph.getGridLabelRenderer().ah(false);
        graph.getGridLabelRenderer().nT = 11;
        // Unlisted intervals keep the renderer's default label count.
        setLabelCountForValue(graph, NativeWrapper.interval);

        // style
        heartSeries = configureChart(measuring, graph);
        return graph;
    }

    public static eeb<edz> configureChart(final Context ctx, edb graph) {
        graph.setBackgroundColor(Color.BLACK);
        graph.setTitleTextSize(MainActivity.dpToPx(ctx, 17.0));
        graph.getGridLabelRenderer().setTextSize(MainActivity.dpToPx(ctx, 15.0));
        ede gridLabelRenderer = graph.getGridLabelRenderer();
        gridLabelRenderer.P = MainActivity.dpToPx(ctx, 15.0);
        // Each flag mirrors whether its value is non-null, so set both together.
        gridLabelRenderer.mk = gridLabelRenderer.P != null;
        graph.getGridLabelRenderer().d(MainActivity.dpToPx(ctx, 18.0));
        graph.getGridLabelRenderer().Y(MainActivity.dpToPx(ctx, 1.0));
        ede paddedRenderer = graph.getGridLabelRenderer();
        paddedRenderer.K = MainActivity.dpToPx(ctx, 32.0);
        paddedRenderer.mj = paddedRenderer.K != null;
        graph.getGridLabelRenderer().a(Paint.Align.CENTER);
        graph.getGridLabelRenderer().X(MainActivity.dpToPx(ctx, 4.0));
        graph.getGridLabelRenderer().ml = false;

        // series
        eeb<edz> series = new eeb<>(new edz[] {});
        series.a_3.mC = false;
        styleSeries(series, MainActivity.dpToPx(ctx, 1.5));
        series.W = Color.GREEN;
        graph.a(series);

        return series;
    }

    /**
     * Requires non-empty xValues and a yValues array at least as long. The x range runs from the
     * first to the last x value. margin is the line thickness and is doubled for X().
     */
    static void plotTimeline(edb graph, HeartRateRecord measure, int margin) {
        InterpolatedSeries series = measure.series;

        // reset viewport scaling
        graph.getViewport().gF();
        graph.getViewport().e(series.xValues[0]);
        graph.getViewport().d(series.xValues[series.xValues.length - 1]);
        setViewportRange(graph, series.yValues);

        // style for timeline
        ede timeRenderer = graph.getGridLabelRenderer();
        timeRenderer.ah(false);
        timeRenderer.gC();
        timeRenderer.a(edg.NONE);
        timeRenderer.X(margin * 2);
        graph.setBackgroundColor(Color.BLACK);

        // build series
        edz[] points = new edz[series.xValues.length];
        for (int i = 0; i < points.length; i++) {
            points[i] = new edz(series.xValues[i], series.yValues[i]);
        }
        final eeb<edz> timeLine = new eeb<>(points);
        styleSeries(timeLine, margin);
        graph.a(timeLine);
    }

    static void plotSamples(edb graph, HeartRateRecord measure, int margin, int step) {
        RecordSummary measureEntry = measure.summary;
        // Integer division drops trailing samples. For example, 125 samples with step 10 give 12
        // points from indices 0, 10 … 110, placed on x 0 to 11. The y range still covers every
        // sample. A step of 0 throws ArithmeticException.
        final int count = measureEntry.samples.length / step;

        // reset viewport scaling
        graph.getViewport().gF();
        graph.getViewport().e(0.0);
        graph.getViewport().d(count - 1);
        setViewportRange(graph, measureEntry.samples);

        // style for timeline
        ede timeRenderer = graph.getGridLabelRenderer();
        timeRenderer.ah(false);
        timeRenderer.gC();
        timeRenderer.a(edg.NONE);
        timeRenderer.X(margin * 2);
        graph.setBackgroundColor(Color.BLACK);

        // build series
        edz[] points = new edz[count];
        for (int i = 0; i < points.length; i++) {
            points[i] = new edz(i, measureEntry.samples[i * step]);
        }
        final eeb<edz> timeLine = new eeb<>(points);
        styleSeries(timeLine, margin);
        graph.a(timeLine);
    }

    private static void setLabelTicks(edb graph, Integer interval, int labelCount, int density) {
        // Produces labelCount + 1 labels spaced inc = interval / labelCount apart, with text only
        // on every density-th one. For interval 60, count 12 and density 2: inc is 5 and the
        // labels are 0, "", 10, "", … 60.
        graph.getGridLabelRenderer().nU = labelCount + 1;
        final edw labelFormatter = new edw(graph);
        final String[] vert = new String[labelCount + 1];
        final int inc = interval / labelCount;
        for (int i = 0; i <= labelCount; i++) {
            vert[i] = i % density == 0 ? Integer.valueOf(i * inc).toString() : "";
        }
        labelFormatter.a(vert);
        graph.getGridLabelRenderer().a(labelFormatter);
    }

    private static void setViewportRange(edb graph, double[] values) {
        double minValue = Double.MAX_VALUE;
        double maxValue = Double.MIN_VALUE;
        for (double value : values) {
            minValue = Math.min(minValue, value);
            maxValue = Math.max(maxValue, value);
        }

        // reset viewport scaling
        graph.getViewport().gG();
        graph.getViewport().c(minValue);
        graph.getViewport().b(maxValue);
    }

    private static void styleSeries(eeb<edz> series, int thickness) {
        series.W = Color.GREEN;
        series.a_3.thickness = thickness;
    }

    static void appendHeartSeries(double[] values) {
        // Null or empty input is ignored. Points are NativeWrapper.accuracy apart on x, and
        // heartSeries must already exist.
        if (values == null || values.length == 0) return;

        edz[] points = new edz[values.length];
        for (int i = 0; i < points.length; i++) {
            points[i] = new edz(i * NativeWrapper.accuracy, values[i]);
        }
        heartSeries.a(points);
    }

    public static boolean setEvenLabelCount(edb graph, final int start, final int end, final int inc) {
        boolean valid = false;
        // Applies only when both ends are multiples of inc and fewer than 10 steps apart.
        // Otherwise the count is left unchanged and false is returned. For example, 60 to 120 by
        // 10 gives 6 steps, so 7 labels.
        if (start % inc == 0 && end % inc == 0) {
            final int rows = (end - start) / inc;
            if (rows < 10) {
                graph.getGridLabelRenderer().nU = rows + 1;
                valid = true;
            }
        }
        return valid;
    }

    public static boolean setLabelCountForValue(edb graph, Integer interval) {
        boolean known = true;
        // Returns false for unlisted intervals. 12 and 60 share 12 ticks, and 30 uses 15 ticks of
        // 2 with every third one labelled.
        switch (interval) {
            case 3:
                graph.getGridLabelRenderer().nU = 7;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                graph.getGridLabelRenderer().nU = interval + 1;
                break;
            case 10:
                setLabelTicks(graph, interval, 10, 2);
                break;
            case 12:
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
                setLabelTicks(graph, interval, 15, 3);
                break;
            case 90:
                graph.getGridLabelRenderer().nU = 10;
                break;
            case 120:
                graph.getGridLabelRenderer().nU = 7;
                break;
            case 220:
                graph.getGridLabelRenderer().nU = 12;
                break;
            case 250:
                graph.getGridLabelRenderer().nU = 6;
                break;
            case 350:
                graph.getGridLabelRenderer().nU = 8;
                break;
            case 480:
                graph.getGridLabelRenderer().nU = 7;
                break;
            case 700:
                graph.getGridLabelRenderer().nU = 8;
                break;
            case 1250:
                graph.getGridLabelRenderer().nU = 6;
                break;
            case 4500:
                graph.getGridLabelRenderer().nU = 6;
                break;
            case 8000:
                graph.getGridLabelRenderer().nU = 5;
                break;
            default:
                known = false;
                break;
        }

        return known;
    }

    static void appendSecondSeries(double[] values) {
        // Same as appendHeartSeries but spaced by NativeWrapper.latency.
        if (values == null || values.length == 0) return;

        edz[] points = new edz[values.length];
        for (int i = 0; i < points.length; i++) {
            points[i] = new edz(i * NativeWrapper.latency, values[i]);
        }
        secondSeries.a(points);
    }
}
