// Stands in for CameraX's DualOutConfig (CameraX is not served here): the key of a dual output edge,
// its primary (input) and secondary (output) side, each with crop rect, rotation, mirroring and format.
package p0;

import android.graphics.Rect;

public final class EdgeMapping {
    public final Side input;
    public final Side output;

    public EdgeMapping(Side input, Side output) {
        this.input = input;
        this.output = output;
    }

    /** Stands in for CameraX's OutConfig: one side of the mapping. */
    public static final class Side {
        public final Rect cropRect;
        public final int rotationDegrees;
        public final boolean mirroring;
        public final int format;

        public Side(Rect cropRect, int rotationDegrees, boolean mirroring, int format) {
            this.cropRect = cropRect;
            this.rotationDegrees = rotationDegrees;
            this.mirroring = mirroring;
            this.format = format;
        }
    }
}
