package app.chart;

/**
 * One point of a chart, in the chart's own units; app.map.LinearScale maps x or y to screen units.
 */
public final class ChartPoint {
    public final double x;
    public final double y;

    public ChartPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
