// Stands in for a shrunk static holder (machine name u4.e_2) that emoji2's glyph check reads and ignores
// (value assumed).
package u4;

public final class e_2 {
    public static final int a = 0;

    private e_2() {
    }
}
