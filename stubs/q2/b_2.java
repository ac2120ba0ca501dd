// Stands in for Compose's blend-mode helpers (machine name q2.b_2): WrapperVerificationHelperMethods.setBlendMode
// and toPorterDuffMode. Compose's BlendMode values are ints in the order of android.graphics.BlendMode
// (Clear 0, Src 1, ... Luminosity 28); the PorterDuff table is Compose's own (modes it lacks draw as SRC_OVER).
package q2;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;

public final class b_2 {
    private b_2() {
    }

    /** Sets the blend mode on the paint directly (API 29 and up). */
    public static void c(Paint paint, int blendMode) {
        paint.setBlendMode(BlendMode.values()[blendMode]);
    }

    /** The PorterDuff mode that draws like the blend mode on older releases. */
    public static PorterDuff.Mode e(int blendMode) {
        switch (blendMode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }
}
