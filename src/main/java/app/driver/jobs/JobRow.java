package app.driver.jobs;

import app.booking3.OrderBooking;

/**
 * One row of the recent jobs list (CreditInfoPresenter variant 1, the trips grouped by day): the job it
 * shows. Choosing a row hands the job on (app.comm.MappingFunction kind 24, SELECT_TRIP's payload).
 */
public final class JobRow {
    public final OrderBooking job;

    public JobRow(OrderBooking job) {
        this.job = job;
    }
}
