// Stands in for Compose ui-graphics' ColorSpaces object and its HDR transfer functions (machine name
// r2.d_2), as app.driver.core.MultiFunction kinds 4-7 (the BT.2020 HLG and PQ spaces' OETF/EOTF
// lambdas) call them: `a` the sRGB primaries (the object's first field, read only to load it),
// `c` / `d` the HLG / PQ transfer parameters, a/b the HLG EOTF/OETF and c/d the PQ (SMPTE ST 2084)
// EOTF/OETF. Compose 1.1.1 on the build has no HDR spaces; hands on to the platform's
// android.graphics.ColorSpace BT2020_HLG / BT2020_PQ (API 34), whose functions are built from the
// same parameters.
package r2;

import android.graphics.ColorSpace;

public final class d_2 {
    private static final ColorSpace.Rgb HLG = (ColorSpace.Rgb) ColorSpace.get(ColorSpace.Named.BT2020_HLG);
    private static final ColorSpace.Rgb PQ = (ColorSpace.Rgb) ColorSpace.get(ColorSpace.Named.BT2020_PQ);

    /** The sRGB primaries (xy pairs). */
    public static final float[] a = ((ColorSpace.Rgb) ColorSpace.get(ColorSpace.Named.SRGB)).getPrimaries();
    /** The BT.2020 HLG space's transfer parameters. */
    public static final ColorSpace.Rgb.TransferParameters c = HLG.getTransferParameters();
    /** The BT.2020 PQ space's transfer parameters. */
    public static final ColorSpace.Rgb.TransferParameters d = PQ.getTransferParameters();

    private d_2() {
    }

    /** HLG EOTF (signal to linear light); the parameters are {@link #c}'s, which the platform's HLG space holds. */
    public static double a(ColorSpace.Rgb.TransferParameters params, double x) {
        return HLG.getEotf().applyAsDouble(x);
    }

    /** HLG OETF (linear light to signal). */
    public static double b(ColorSpace.Rgb.TransferParameters params, double x) {
        return HLG.getOetf().applyAsDouble(x);
    }

    /** PQ EOTF (signal to linear light); the parameters are {@link #d}'s. */
    public static double c(ColorSpace.Rgb.TransferParameters params, double x) {
        return PQ.getEotf().applyAsDouble(x);
    }

    /** PQ OETF (linear light to signal). */
    public static double d(ColorSpace.Rgb.TransferParameters params, double x) {
        return PQ.getOetf().applyAsDouble(x);
    }
}
