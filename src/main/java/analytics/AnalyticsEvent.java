package analytics;

import java.util.function.Consumer;

import app.tracking.AnalyticsEventParams;

/**
 * The properties of the in-app update's analytics events: kind 0 for Update_Fail, kind 1 for
 * Update_Start (ActionHandler, CallbackDispatcher kind 27). Both put the event's flag; the key
 * "in_app" is assumed (the failure that CallbackDispatcher logs as an in-app update error sets it).
 */
public final class AnalyticsEvent implements Consumer {
    public final int kind;
    public final boolean flag;

    public AnalyticsEvent(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void accept(Object object) {
        ((AnalyticsEventParams) object).put("in_app", this.flag);
    }
}
