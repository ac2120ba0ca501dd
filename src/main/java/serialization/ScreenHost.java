package serialization;

/** The JSON mapper's host: number checks shared by its adapters. */
public final class ScreenHost {

    private ScreenHost() {
    }

    /** JSON has no NaN or infinities: such a number cannot be written. */
    public static void checkNumber(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification.");
        }
    }
}
