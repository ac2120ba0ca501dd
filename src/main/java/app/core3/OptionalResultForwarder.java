/*
 * Turns incoming events into Optionals and pushes them into the owning SubjectStreams' subject. A
 * statistics aggregation becomes a present value, and a reset notification becomes an empty one.
 * The kind, fixed at construction, decides which event type accept expects.
 */
package app.core3;

import app.api.DriverStatisticsAggregation;

import app.model3.ResetNotification;

import functions.ResultListener;

import java.util.Optional;

public final class OptionalResultForwarder implements ResultListener {
    public final int kind;
    public final SubjectStreams owner;

    public OptionalResultForwarder(SubjectStreams owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object event) {
        Optional optional;
        switch (kind) {
            case 0: {
                DriverStatisticsAggregation aggregation = (DriverStatisticsAggregation) event;
                // Optional.of rejects null, so a null aggregation throws here instead of being
                // published.
                optional = Optional.of(aggregation);
                break;
            }
            default: {
                ResetNotification ignored = (ResetNotification) event;
                optional = Optional.empty();
                break;
            }
        }
        this.owner.subject.onNext(optional);
    }
}
