package app.booking3;

import app.model3.Money;

/**
 * The driver's statistics for the day that the main screen shows (DriverMainPresenter's statistics
 * stream, posted with UPDATE_DRIVER_STATS): time online in milliseconds, the number of trips, the
 * earnings and income, and the rating (its type assumed: the score formatter takes a number).
 */
public final class BookingStats {
    public final long onlineMillis;
    public final long tripCount;
    public final Money earnings;
    public final Money income;
    public final Double rating;

    public BookingStats(long onlineMillis, long tripCount, Money earnings, Money income, Double rating) {
        this.onlineMillis = onlineMillis;
        this.tripCount = tripCount;
        this.earnings = earnings;
        this.income = income;
        this.rating = rating;
    }
}
