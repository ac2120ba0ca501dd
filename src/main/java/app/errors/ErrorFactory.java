package app.errors;

/**
 * Supplies the error a request fails with at once, by kind. Kind 2 (SmsCodeLoginController, outside
 * direct mode once its verification session may not send another code): a VerificationFailure, the
 * refused verification the code screen shows as its error 11 (assumed: no other caller shows which
 * failure this is).
 */
public final class ErrorFactory implements io.reactivex.rxjava3.functions.Supplier<Throwable> {
    public final int kind;

    public ErrorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Throwable get() {
        if (this.kind != 2) {
            throw new IllegalStateException("ErrorFactory kind " + this.kind);
        }
        return new VerificationFailure();
    }
}
