// Stands in for CameraX's MeteringPoint (CameraX is not served here): a point of the preview to focus
// or meter on, x and y normalized to [0, 1], size the metering area's share of the frame (CameraX's
// default point size, 0.15, unless given), and the aspect ratio of the surface the point was taken on
// (null: the preview's). The card-scan screen's touch-to-focus (app.async.TouchDispatcher kind 4) sets
// x, y and aspectRatio on a new point.
package camera.focus;

import android.util.Rational;

public final class MeteringPoint {
    public static final float DEFAULT_SIZE = 0.15f;

    public float x;
    public float y;
    public float size = DEFAULT_SIZE;
    public Rational aspectRatio;

    public MeteringPoint() {
    }

    public MeteringPoint(float x, float y, float size, Rational aspectRatio) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.aspectRatio = aspectRatio;
    }
}
