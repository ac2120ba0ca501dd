/*
 * A list header for one calendar day and one booking kind. The pair (dayIndex, type) serves as
 * both its identity and its content in diffing.
 */
package app.offers;

import java.util.TimeZone;

import app.booking3.BookingKind;

import common.TimeConstants;

/* Заголовок дня в списке */
public final class DayHeaderItem extends lists.DiffItem {

    public final long dayIndex;
    public final long startMillis;
    public final BookingKind type;

    public DayHeaderItem(BookingKind bookingType, long dayIndex) {
        this.type = bookingType;
        this.dayIndex = dayIndex;

        // dayIndex counts whole days since the epoch, so this is that day's UTC midnight.
        // Subtracting the local offset gives local midnight. For example, day 1 at UTC+3 is
        // 86,400,000 − 10,800,000 = 75,600,000 ms.
        long millis = dayIndex * 86_400_000L;
        int stateFlag = TimeConstants.FLAG;
        TimeZone defaultTimezone = TimeZone.getDefault();
        long offset = (long) defaultTimezone.getOffset(millis);
        this.startMillis = millis - offset;
    }

    @Override
    public final boolean sameContent(lists.DiffItem other) {
        if (other instanceof DayHeaderItem) {
            DayHeaderItem that = (DayHeaderItem) other;
            if (this.dayIndex == that.dayIndex) {
                // sameContent applies exactly the same test as sameItem, so a header is either the
                // same item with the same content or a different item.
                return this.type == that.type;
            }
        }
        return false;
    }

    @Override
    public final Object getKind() {
        return JobListItemType.HEADER;
    }

    @Override
    public final boolean sameItem(lists.DiffItem other) {
        return other instanceof DayHeaderItem
                && this.dayIndex == ((DayHeaderItem) other).dayIndex
                && this.type == ((DayHeaderItem) other).type;
    }
}
