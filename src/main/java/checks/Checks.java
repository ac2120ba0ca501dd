package checks;

/**
 * Null checks of the generated dependency providers and component methods (handing on to ob.a_2), and
 * the plain argument checks their callers make.
 */
public final class Checks {
    private Checks() {
    }

    /** A provider's value, which must not be null. */
    public static <T> T requireNonNull(T value) {
        return ob.a_2.d(value);
    }

    /** A provider's value, which must not be null (the same check as {@link #requireNonNull}). */
    public static <T> T requireProvided(T value) {
        return ob.a_2.d(value);
    }

    /** A component method's value, which must not be null. */
    public static <T> T verify(T value) {
        return ob.a_2.e(value);
    }

    /** Fails with message when value is null; returns the value otherwise. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Fails when value is null; returns the value otherwise. */
    public static <T> T assertNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** A provider's value, which must not be null (the one-argument form screens call). */
    public static <T> T checkNotNull(T value) {
        return ob.a_2.d(value);
    }

    /** A provider's value, which must not be null (the same check as {@link #requireProvided}). */
    public static <T> T checkProvided(T value) {
        return ob.a_2.d(value);
    }

    /** A provider's value, which must not be null (ComponentHolder's name for the same check). */
    public static <T> T checkResult(T value) {
        return ob.a_2.d(value);
    }

    /** Fails with an IllegalStateException carrying message when condition is false. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Fails with an IllegalArgumentException when value is null or empty; returns the value otherwise. */
    public static String notEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /**
     * Whether a value is there to use: not null, and not empty where it is a text, collection, map
     * or array (app.core4.ListMerger.isNotEmpty). The screens' check of the brand's contact or the
     * support info before they offer help (DriverRegistrationPresenter, UserInfoPresenter;
     * VehicleRegistrationPresenter calls ListMerger.isNotEmpty for the same check).
     */
    public static boolean isValid(Object value) {
        return app.core4.ListMerger.isNotEmpty(value);
    }

    /** {@link #isValid} under UserInfoPresenter's name. */
    public static boolean isPresent(Object value) {
        return isValid(value);
    }
}
