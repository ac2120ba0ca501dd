/*
 * Routes one async result to a JobListPresenter by kind. Kind 0 adds each booking in a list to the
 * presenter's jobsByTime index, then emits SHOW_JOBS with the index's entries map. Any other kind
 * stores a Long as the presenter's lastTimestamp.
 */
package app.driver.ui;

import java.util.List;
import java.util.TreeMap;

import app.binding.JobTimeIndex;
import app.booking3.OrderBooking;
import functions.ResultListener;
import app.ui.events.JobListEvent;

/**
 * Result listener whose handling is chosen by kind: indexes a list of jobs or stores a timestamp.
 */
public final class JobsConsumer implements ResultListener {
    public final JobListPresenter owner;
    public final int kind;

    public JobsConsumer(JobListPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                JobListPresenter presenter = owner;
                List<OrderBooking> bookings = (List<OrderBooking>) obj;
                JobTimeIndex index = presenter.jobsByTime;
                // Nothing here clears the index before adding. An empty list still emits SHOW_JOBS
                // with whatever entries the index already holds.
                for (OrderBooking ob : bookings) {
                    index.add(ob);
                }
                TreeMap events = (TreeMap) index.entries;
                presenter.emit(JobListEvent.SHOW_JOBS, events);
                return;
            }
            default: {
                Long timestamp = (Long) obj;
                JobListPresenter presenter = owner;
                presenter.lastTimestamp = timestamp;
                return;
            }
        }
    }
}
