package results;

/**
 * A result value as app.driver.core.MultiFunction kinds 0/1 test and take it out of an Optional
 * (kind 0 passes an Optional holding one, kind 1 unwraps it). No caller builds these kinds or reads
 * a member, so the type declares none.
 */
public interface ResultValue {
    /**
     * The failure a kotlin.Result's inner value holds, or null for a success (Result.exceptionOrNull as
     * compiled code calls it on the unboxed value; androidx.lifecycle.b_2 kind 18).
     */
    static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
    }
}
