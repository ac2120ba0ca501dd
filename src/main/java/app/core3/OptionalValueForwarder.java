/*
 * Turns incoming events into Optionals and pushes them into the owning PresenceStreams' subject. A
 * driver ladder becomes a present value, and a reset notification becomes an empty one. The kind,
 * fixed at construction, decides which event type accept expects.
 */
package app.core3;

import app.api.DriverLadder;

import app.model3.ResetNotification;

import functions.ResultListener;

import java.util.Optional;

public final class OptionalValueForwarder implements ResultListener {
    public final int kind;
    public final PresenceStreams owner;

    public OptionalValueForwarder(PresenceStreams owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object event) {
        Optional optional;
        switch (kind) {
            case 0: {
                DriverLadder ladder = (DriverLadder) event;
                // Optional.of rejects null, so a null ladder throws before anything is pushed.
                optional = Optional.of(ladder);
                this.owner.subject.onNext(optional);
                break;
            }
            default: {
                ResetNotification ignored = (ResetNotification) event;
                optional = Optional.empty();
                this.owner.subject.onNext(optional);
                break;
            }
        }
    }
}
