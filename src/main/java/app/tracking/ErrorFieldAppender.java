package app.tracking;

import java.util.function.Consumer;

/**
 * Adds the error that failed a request to its analytics event. Kind 26 is UserInfoPresenter's
 * PersInfo_VerificationFail (the ProfileErrorCode of the refused profile update), the only kind
 * the callers show. The key "Reason" is assumed, as in VerificationFailEvent.
 */
public final class ErrorFieldAppender implements Consumer {
    public final Object error;
    public final int kind;

    public ErrorFieldAppender(Object error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        ((AnalyticsEventParams) object).put("Reason", String.valueOf(this.error));
    }
}
