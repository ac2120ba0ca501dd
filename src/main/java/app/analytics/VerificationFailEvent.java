package app.analytics;

import java.util.function.Consumer;

import app.tracking.AnalyticsEventParams;

/**
 * Adds the failure reason to the Card_VerificationFail analytics event. Kind 0 is a field that
 * failed validation, kind 1 a submission the gateways refused (AddCardPresenter); both report the
 * reason text. The key "Reason" is assumed.
 */
public final class VerificationFailEvent implements Consumer {
    public final String reason;
    public final int kind;

    public VerificationFailEvent(String reason, int kind) {
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        ((AnalyticsEventParams) object).put("Reason", this.reason);
    }
}
