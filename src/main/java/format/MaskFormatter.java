package format;

/**
 * The redaction mode for a sensitivity level of a logged field: 0 keeps the value, 1 replaces it
 * with a digest, 2 hides it. Level 1 is ordinary data, 2 personal data (names, phones, emails),
 * 3 and above secret data (links, tokens).
 */
public final class MaskFormatter {
    public static final int KEEP = 0;
    public static final int DIGEST = 1;
    public static final int HIDE = 2;

    private MaskFormatter() {
    }

    public static int ordinalOf(int level) {
        if (level <= 1) {
            return KEEP;
        }
        return level == 2 ? DIGEST : HIDE;
    }
}
