package app.format;

/**
 * The ordinal of an int-coded enum constant: the codes run from 1 in declaration order
 * (ConnectionTrace.CONNECTING = 1 is ordinal 0), so the ordinal is the code less one.
 */
public final class MaskFormatter {
    private MaskFormatter() {
    }

    public static int ordinal(int code) {
        return code - 1;
    }

    /** ordinal under the name AbstractOfferPresenter calls it by. */
    public static int ordinalOf(int code) {
        return ordinal(code);
    }
}
