package app.booking3;

import app.model3.Money;

/**
 * The driver's statistics for the day that the main screen shows (DriverMainPresenter's statistics
 * stream, posted with UPDATE_DRIVER_STATS): time online in milliseconds, the number of trips, the
 * earnings and income, and the distance driven in metres (the main screen's total distance label,
 * R.id.main_total_distance, which ScreenPresenter fills through the distance formatter).
 */
public final class BookingStats {
    public final long onlineMillis;
    public final long tripCount;
    public final Money earnings;
    public final Money income;
    public final Double distance;

    public BookingStats(long onlineMillis, long tripCount, Money earnings, Money income, Double distance) {
        this.onlineMillis = onlineMillis;
        this.tripCount = tripCount;
        this.earnings = earnings;
        this.income = income;
        this.distance = distance;
    }
}
