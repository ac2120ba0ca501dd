// Stands in for CameraX's DynamicRange (CameraX is not served here): an encoding and bit depth;
// UNSPECIFIED lets the camera choose, SDR is 8-bit standard dynamic range (CameraX's encoding codes: 0
// unspecified, 1 SDR, 2 HDR unspecified, 3 and up the HDR formats; bit depth 0 unspecified, 8 or 10). It is
// the core.OutputRange rx.RuleApplier kind 2 hands to the GL renderer's initialisation.
package app.util;

public final class DynamicRange implements core.OutputRange {
    public static final DynamicRange UNSPECIFIED = new DynamicRange(0, 0);
    public static final DynamicRange SDR = new DynamicRange(1, 8);

    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    /** Fully specified (neither encoding nor bit depth left open), an HDR encoding and 10 bits. */
    public boolean is10BitHdr() {
        boolean fullySpecified = encoding != 0 && encoding != 2 && bitDepth != 0;
        return fullySpecified && encoding != 1 && bitDepth == 10;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DynamicRange && ((DynamicRange) o).encoding == encoding && ((DynamicRange) o).bitDepth == bitDepth;
    }

    @Override
    public int hashCode() {
        return 31 * encoding + bitDepth;
    }
}
