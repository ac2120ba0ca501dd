/*
 * Tests the job list's row models: OrderItem section rows and DayHeaderItem day headers. Each row
 * has a sameItem and a sameContent check, which the list uses to diff rows. A same item with
 * changed content is rebound in place, and a different item is replaced. One test changes the
 * JVM's default time zone, and restoreZone puts the saved zone back after every test.
 */
package app.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.booking3.BookingKind;
import dranonor.NumberFormats;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import strings.ResourceSessionInfo;
import strings.SessionInfo;

/** The job list's rows (orders/offers sections, day headers): their texts and how the list diffs them. */
@RunWith(RobolectricTestRunner.class)
public class JobListRowsTest {

    /**
     * JUnit makes a new instance for each test, so this holds the zone as it was before that test
     * ran.
     */
    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void sectionRowIsOnePerKindAndRebindsOnCountOrHighlight() {
        SessionInfo texts = new ResourceSessionInfo(RuntimeEnvironment.getApplication().getResources());
        OrderItem orders = new OrderItem(BookingKind.ORDER, 3, false, texts, NumberFormats.DEFAULT);
        OrderItem offers = new OrderItem(BookingKind.OFFER, 3, false, texts, NumberFormats.DEFAULT);
        // Titles come from the app's resources through ResourceSessionInfo, and the subtitle is
        // the count formatted with NumberFormats.DEFAULT.
        assertEquals("Orders", orders.title);
        assertEquals("Offers", offers.title);
        assertEquals("3", orders.subtitle);

        // The kind alone decides identity: the same kind with another count and highlight is still
        // the same item.
        assertTrue(orders.sameItem(new OrderItem(BookingKind.ORDER, 9, true, texts, NumberFormats.DEFAULT)));
        assertFalse(orders.sameItem(offers));
        assertTrue(orders.sameContent(new OrderItem(BookingKind.ORDER, 3, false, texts, NumberFormats.DEFAULT)));
        // The count and the highlight flag each make the content differ, so changing either one
        // rebinds the row.
        assertFalse(orders.sameContent(new OrderItem(BookingKind.ORDER, 4, false, texts, NumberFormats.DEFAULT)));
        assertFalse(orders.sameContent(new OrderItem(BookingKind.ORDER, 3, true, texts, NumberFormats.DEFAULT)));
    }

    @Test
    public void dayHeaderStartsAtLocalMidnightOfItsDay() {
        // A fixed offset without daylight saving makes the expected value exact: day 1 at UTC
        // midnight is 86,400,000 ms, and 3 hours earlier is 86,400,000 - 10,800,000 = 75,600,000
        // ms.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        // day 1 in UTC+3 starts 3 hours before UTC midnight
        assertEquals(86_400_000L - 10_800_000L, new DayHeaderItem(BookingKind.ORDER, 1).startMillis);
    }

    @Test
    public void dayHeadersAreOneRowKindAndRebindOnlyForAnotherDayOrKind() {
        DayHeaderItem day = new DayHeaderItem(BookingKind.ORDER, 20_000);
        assertEquals(JobListItemType.HEADER, day.getKind());
        // Another kind on another day is a different item.
        assertFalse(day.sameItem(new DayHeaderItem(BookingKind.OFFER, 20_001)));
        assertTrue(day.sameItem(new DayHeaderItem(BookingKind.ORDER, 20_000)));
        assertTrue(day.sameContent(new DayHeaderItem(BookingKind.ORDER, 20_000)));
        // The same kind on another day is the same item with new content, so the header is
        // rebound.
        assertFalse(day.sameContent(new DayHeaderItem(BookingKind.ORDER, 20_001)));
        assertFalse(day.sameContent(new DayHeaderItem(BookingKind.OFFER, 20_000)));
        // A row of another type, an ItemKey, is not the same item as a day header.
        assertFalse(day.sameItem(new orderdetails.ItemKey("t", "s", false, null)));
    }
}
