// Stands in for Stripe 3DS2's ChallengeResponseParseException (com.stripe.android.stripe3ds2.transactions; internal in
// the served stripe-3ds2-android 6.1.5, so the app's Kotlin cannot reach it) under the renamer's name
// protocol.ValidationError: the (code, description, detail) of a challenge response data element that failed parsing.
// com.bumptech.glide.f_2.g and .i build codes 203 (invalid format) and 201 (required element missing).
package protocol;

public final class ValidationError extends Exception {
    public final int code;
    public final String description;
    public final String detail;

    public ValidationError(int code, String description, String detail) {
        super(description + " (" + detail + ")");
        this.code = code;
        this.description = description;
        this.detail = detail;
    }
}
