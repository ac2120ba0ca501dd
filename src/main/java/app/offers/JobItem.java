/*
 * Diff-list row for one booking. The constructor captures the start time, a label for the time
 * remaining, and two flags. sameItem matches rows by booking id. sameContent compares kind, start
 * time and flags, then reformats the label and stores it. The label therefore lags until the next
 * comparison, and a changed label alone marks the content as different.
 */
package app.offers;

import app.api.OrderDetails;
import app.booking3.Booking;
import app.booking3.BookingKind;
import app.booking3.OfferBooking;
import app.core4.ListMerger;
import lists.DiffItem;
import app.logging.ServiceSupplier;
import dranonor.DurationFormatter;
import messages.RideWrapper;

import java.util.Objects;

public final class JobItem extends DiffItem {
    
    public final long startTime;
    
    public final ServiceSupplier formatterProvider;
    
    public final Booking booking;
    
    /**
     * Rewritten by every sameContent call that reaches the label step, not only by the
     * constructor.
     */
    public String timeLabel;
    
    /**
     * True when the order's timezone offset equals the device's default offset. An order without
     * driver details counts as offset 0.
     */
    public final boolean isToday;
    
    public final boolean isOffer;
    
    public JobItem(Booking booking, ServiceSupplier supplier) {
        super();
        this.booking = booking;
        this.formatterProvider = supplier;
        final RideWrapper ride = ((RideWrapper) booking);
        this.startTime = ride.getTotalTime();
        // Negative once the start time has passed; the formatter receives that negative value as
        // it is.
        final long duration = this.startTime - System.currentTimeMillis();
        this.timeLabel = ((DurationFormatter) this.formatterProvider.get()).formatDuration(duration);
        final OrderDetails orderDetails = ride.getDriver();
        final long orderTimezoneOffset = orderDetails != null ? orderDetails.timezoneOffset : 0L;
        final long deviceOffset = ListMerger.defaultTimezoneOffset();
        this.isToday = orderTimezoneOffset == deviceOffset;
        this.isOffer = booking.getKind() == BookingKind.OFFER && ((OfferBooking) booking).dispatched;
    }
    
    public final @Override Object getKind() {
        return JobListItemType.ITEM;
    }
    
    public final @Override boolean sameContent(DiffItem other) {
        if (other instanceof JobItem) {
            final JobItem typedOther = (JobItem) other;
            if (this.booking.getKind() == typedOther.booking.getKind() && this.startTime == typedOther.startTime) {
                if (this.isToday == typedOther.isToday && this.isOffer == typedOther.isOffer) {
                    // The cached label is refreshed as part of the comparison.
                    final String label = ((DurationFormatter) this.formatterProvider.get()).formatDuration(this.startTime - System.currentTimeMillis());
                    // The cache is overwritten even when this returns false. A second call right
                    // after therefore sees the new label and can return true.
                    final boolean unchanged = this.timeLabel.equals(label);
                    this.timeLabel = label;
                    if (unchanged) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    public final @Override boolean sameItem(DiffItem other) {
        // Identity is the booking id only, so a changed start time is a content change, not a new
        // item.
        return (other instanceof JobItem) && Objects.equals(this.booking.getId(), ((JobItem) other).booking.getId());
    }
}
