/*
 * Holds a chart's x and y arrays; count is assigned separately, not from their length.
 */
package unnamed;

final class ChartSeries {
    double[] xValues;
    double[] yValues;
    int count;
}
