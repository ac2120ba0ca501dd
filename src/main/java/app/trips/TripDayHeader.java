package app.trips;

import lists.DiffItem;

import recentjobs.RecentJobsView;

/**
 * The header of one day's section in the trip list (CreditInfoPresenter's trips by day): the day's
 * start in epoch milliseconds, local time. Two headers are the same row when they head the same day,
 * and a header shows nothing but its day.
 */
public final class TripDayHeader extends DiffItem {
    public final long dayStart;

    public TripDayHeader(long dayStart) {
        this.dayStart = dayStart;
    }

    /** A header row of the jobs list (DriverRecentJobsActivity's view types). */
    @Override
    public Object getKind() {
        return RecentJobsView.ViewType.HEADER;
    }

    @Override
    public boolean sameItem(DiffItem other) {
        return other instanceof TripDayHeader && ((TripDayHeader) other).dayStart == this.dayStart;
    }

    @Override
    public boolean sameContent(DiffItem other) {
        return sameItem(other);
    }
}
