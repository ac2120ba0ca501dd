/*
 * Turns incoming events into Optionals and pushes them into the owning StateStreams' subject. A
 * subscription info becomes a present value, and a reset notification becomes an empty one. The
 * kind, fixed at construction, decides which event type is expected.
 */
package app.core3;

import app.api.DriverSubscriptionInfo;

import app.model3.ResetNotification;

import functions.ResultListener;

import java.util.Optional;

public final class OptionalEventForwarder implements ResultListener {
    public final int kind;
    public final StateStreams owner;

    public OptionalEventForwarder(StateStreams owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object event) {
        Optional result;
        switch (kind) {
            case 0: {
                DriverSubscriptionInfo info = (DriverSubscriptionInfo) event;
                // Optional.of rejects null, so a null info event throws here rather than reaching
                // the subject.
                result = Optional.of(info);
                break;
            }
            default: {
                ResetNotification ignored = (ResetNotification) event;
                result = Optional.empty();
                break;
            }
        }
        this.owner.subject.onNext(result);
    }
}
