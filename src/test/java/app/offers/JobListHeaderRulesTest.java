package app.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.booking3.BookingKind;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;

/** The job list's day headers: the local day they start, and how the list diffs them. */
public class JobListHeaderRulesTest {

    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void headerStartsAtLocalMidnightOfItsDay() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        // day 1 in UTC+3 starts 3 hours before UTC midnight
        assertEquals(86_400_000L - 10_800_000L, new DayHeaderItem(BookingKind.ORDER, 1).startMillis);
    }

    @Test
    public void headersAreOneRowKindAndRebindOnlyForAnotherDayOrKind() {
        DayHeaderItem day = new DayHeaderItem(BookingKind.ORDER, 20_000);
        assertEquals(JobListItemType.HEADER, day.getKind());
        assertTrue(day.sameItem(new DayHeaderItem(BookingKind.OFFER, 20_001)));
        assertTrue(day.sameContent(new DayHeaderItem(BookingKind.ORDER, 20_000)));
        assertFalse(day.sameContent(new DayHeaderItem(BookingKind.ORDER, 20_001)));
        assertFalse(day.sameContent(new DayHeaderItem(BookingKind.OFFER, 20_000)));
        assertFalse(day.sameItem(new orderdetails.ItemKey("t", "s", false, null)));
    }
}
