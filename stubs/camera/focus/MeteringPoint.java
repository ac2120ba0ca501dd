// Stands in for CameraX's MeteringPoint (CameraX is not served here): a point of the preview to focus
// or meter on, x and y normalized to [0, 1], size the metering area's share of the frame, and the
// aspect ratio of the surface the point was taken on (null: the preview's).
package camera.focus;

import android.util.Rational;

public final class MeteringPoint {
    public final float x;
    public final float y;
    public final float size;
    public final Rational surfaceAspectRatio;

    public MeteringPoint(float x, float y, float size, Rational surfaceAspectRatio) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.surfaceAspectRatio = surfaceAspectRatio;
    }
}
