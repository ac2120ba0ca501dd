/*
 * Maps a ChartPoint to (coordinate − offset) / scale as a float, using x in mode 0 and y in any
 * other mode; e.g. x 15, offset 5, scale 2 gives 5.0.
 */
package app.map;

import java.util.function.Function;

import app.chart.ChartPoint;

public final class LinearScale implements Function {

    public final int mode;
    public final double offset;
    public final double scale;

    public LinearScale(double d, double d2, int i) {
        this.mode = i;
        this.offset = d;
        this.scale = d2;
    }

    @Override
    public final Object apply(Object obj){
        switch (mode) {
            case 0: return (float)((((ChartPoint)obj).x - offset) / scale);
            default: return (float)((((ChartPoint)obj).y - offset) / scale);
        }
    }
}
