package app.core4;

/** Text forms of binary data. */
public final class ListMerger {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private ListMerger() {
    }

    /** Lower-case hex, two digits a byte. */
    public static String encode(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = HEX[(data[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX[data[i] & 0xf];
        }
        return new String(out);
    }
}
