package verify;

import app.analytics2.MultiPurposeAdapter;
import app.task.RetryPolicy;
import images.ImageLoader;

/**
 * The verification step's state as app.di3.AppComponent.verificationState() builds it on each call:
 * a fresh verification source, the card submissions' retry policy (RetryPolicy 7), the payment
 * accounts API (MultiPurposeAdapter kind 12 over the accounts manager) and the image loader.  * app.verify.VerificationState is another class under that name (the code screen's
 * binder set). No reader calls a member of this one: the parts are held as built.
 */
public final class VerificationState {
    public final VerificationSource source;
    public final RetryPolicy retryPolicy;
    public final MultiPurposeAdapter accounts;
    public final ImageLoader imageLoader;

    public VerificationState(VerificationSource source, RetryPolicy retryPolicy, MultiPurposeAdapter accounts, ImageLoader imageLoader) {
        this.source = source;
        this.retryPolicy = retryPolicy;
        this.accounts = accounts;
        this.imageLoader = imageLoader;
    }
}
