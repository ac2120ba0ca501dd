package app.enums;

/**
 * The ordinal of an enum value kept as a plain int (EnumValues numbers them ordinal + 1, as the
 * switch maps do): of(value) = value - 1. app.link.SupportContactsPresenter switches on its mode's
 * ordinal this way (mode 1, the start-up contacts screen, is ordinal 0: the header note).
 */
public final class Ordinals {
    private Ordinals() {
    }

    public static int of(int value) {
        return value - 1;
    }
}
