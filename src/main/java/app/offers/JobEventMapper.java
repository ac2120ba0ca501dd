package app.offers;

import java.util.function.Function;

/**
 * The scheduled jobs screen's event payloads (JobListFragment.createPipeline): kind 0 = a tapped
 * row of the jobs list (a JobItem, what the list's relay hands on) as its booking, the
 * SHOW_JOB_DETAILS payload; kind 1 = a chosen filter chip (an OrderItem) as its order type, the
 * SET_FILTER payload (the filter the jobs presenter keeps is a BookingKind, as OrderEventHandler's
 * orderTypeSubject).
 */
public final class JobEventMapper implements Function<Object, Object> {
    public final int kind;

    public JobEventMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return ((JobItem) value).booking;
            case 1:
                return ((OrderItem) value).orderType;
            default:
                throw new IllegalStateException("JobEventMapper kind " + kind);
        }
    }
}
