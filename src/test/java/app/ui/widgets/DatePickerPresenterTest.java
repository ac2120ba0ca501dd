/*
 * Builds the wheel layout that DatePickerPresenter looks up by id, sets a date, and checks that
 * the wheel positions follow it. It then checks that a month change rebuilds the day list and
 * reports the new date as epoch milliseconds. Wheel positions are zero-based, so February is
 * position 1 and the 14th is position 13.
 */
package app.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.LinearLayout;

import com.lanviren.taxi.android.view.WheelPicker;
import com.movi.taxi.partner.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DatePickerPresenterTest {

    /**
     * The presenter finds the container and its month, day and year wheels by id in the activity.
     * The content view must therefore be set before the presenter is constructed.
     */
    private static DatePickerPresenter pickerIn(Activity activity) {
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setId(R.id.wheel_date_picker);
        int[] ids = {R.id.date_wheel_month, R.id.date_wheel_day, R.id.date_wheel_year};
        for (int id : ids) {
            WheelPicker wheel = new WheelPicker(activity);
            wheel.setId(id);
            wheels.addView(wheel);
        }
        activity.setContentView(wheels);
        return new DatePickerPresenter(activity);
    }

    @Test
    public void showsAGivenDateAndReportsTheDateTheWheelsAreTurnedTo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DatePickerPresenter picker = pickerIn(activity);
        AtomicReference<Object> reported = new AtomicReference<>();
        picker.setChangeListener(reported::set);
        ZoneId zone = ZoneId.systemDefault();
        // This is 14 February of next year at local midnight. The same zone is used to turn both
        // the value set and the value expected into epoch milliseconds.
        LocalDate date = LocalDate.now(zone).plusYears(1).withMonth(2).withDayOfMonth(14);

        picker.setValue(date.atStartOfDay(zone).toInstant().toEpochMilli());
        // Runs any work queued on the main looper before the wheel positions are read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, picker.getMonthWheel().getCurrentItemPosition());
        assertEquals(13, picker.getDayWheel().getCurrentItemPosition());

        // The user turns the month wheel to March: days are rebuilt and the new date reported.
        picker.getMonthWheel().setValue(2);
        // Setting the wheel value alone is not asserted on. Running CallbackAction 0 on the
        // presenter is what rebuilds the days to March's 31 and reports 14 March at midnight.
        new CallbackAction(picker, 0).run();
        assertEquals(31, picker.getDaysList().getCount());
        assertNotNull(reported.get());
        assertEquals(date.withMonth(3).atStartOfDay(zone).toInstant().toEpochMilli(), reported.get());
    }
}
