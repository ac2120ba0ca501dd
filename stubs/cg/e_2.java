// Stands in for RxJava's Functions.OnErrorMissingConsumer (machine name cg.e_2: the type of
// i50.f_2.f). The same machine name also carries kind 23, built by the 3-D Secure SDK's
// EmailRequest as its RSA encrypter; that SDK is not rebuilt here, so kind 23 refuses work.
package cg;

import io.reactivex.rxjava3.internal.functions.Functions;

public final class e_2 implements g50.f_2 {
    /** Kind of the error-missing consumer (i50.f_2.f). */
    public static final int ON_ERROR_MISSING = 0;

    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    /** Kind 0: hands the error to RxJavaPlugins, as Functions.ON_ERROR_MISSING does. */
    @Override
    public void accept(Object value) {
        if (kind != ON_ERROR_MISSING) {
            throw new UnsupportedOperationException("cg.e_2 kind " + kind + " is not available");
        }
        try {
            Functions.ON_ERROR_MISSING.accept((Throwable) value);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
