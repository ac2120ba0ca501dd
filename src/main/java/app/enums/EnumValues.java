package app.enums;

/**
 * The values of an enum kept as plain ints (ordinal + 1, as the switch maps number them): values(n)
 * gives the n values 1..n of an enum with n constants.
 */
public final class EnumValues {
    private EnumValues() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
