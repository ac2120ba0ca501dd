package app.binding;

import app.booking3.OrderBooking;
import app.core4.ListMerger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/**
 * The recent jobs by local day (app.driver.ui.JobListPresenter.jobsByTime): each job is filed under
 * the day its order was created, counted in days since the epoch in the device's time zone, the
 * form the trip list's day headers turn back into a date (CreditInfoPresenter variant 1:
 * day * 86400000 - ListMerger.offsetMillis()). Newest day first (assumed: a recent jobs list), a
 * day's jobs in the order they were added.
 */
public final class JobTimeIndex {
    public final TreeMap<Long, List<OrderBooking>> entries = new TreeMap<>(Collections.reverseOrder());

    public void add(OrderBooking booking) {
        long day = (booking.getStartTime() + ListMerger.offsetMillis()) / 86400000L;
        entries.computeIfAbsent(day, key -> new ArrayList<>()).add(booking);
    }
}
