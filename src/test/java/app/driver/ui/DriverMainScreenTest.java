/*
 * Binds a ScreenPresenter of kind 14 to a freshly created DriverMainActivity, then checks that
 * OrderEvents handed to the presenter change the activity's views. bindHost runs before each test
 * and builds a new processor-backed host and activity, so no view state carries between tests.
 * show is the only way the tests send commands: it delivers one event and then drains the main
 * looper, so every check sees the views after the posted command has run.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.ride.processor.RideProcessor;
import app.screens.ScreenPresenter;
import app.ui.events.DriverAction;
import app.ui.events.OrderEvent;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.movi.taxi.partner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The driver main screen's host as DriverMainPresenter.createHost builds it (ScreenPresenter 14),
 * bound to DriverMainActivity: the presenter's commands reach the activity's views.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverMainScreenTest {
    private DriverMainActivity activity;
    private ScreenPresenter host;

    @Before
    public void bindHost() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        // The activity is only created, not started or resumed; the tests need just the views that
        // exist after onCreate.
        activity = Robolectric.buildActivity(DriverMainActivity.class).create().get();
        host = new ScreenPresenter(processor.component.controllerConfig(), 14);
        // Setting the activity as the handler's value is what connects the presenter's commands to
        // these views.
        host.handler.setValue(activity);
    }

    private void show(DriverAction type, Object payload) {
        // The presenter posts each command as its eventFactory (PresenterFactory 20) builds it.
        host.handleMessage(new OrderEvent(type, payload));
        // Without draining the looper, the posted command would not have run yet and the
        // assertions would read the old view state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goingOnlineChecksTheStatusSwitch() {
        show(DriverAction.SET_DRIVER_ONLINE_STATE, Boolean.TRUE);
        assertTrue(activity.getStatusSwitch().isChecked());
    }

    @Test
    public void assignedOrderSwapsTheStatusSwitchForBackToTrip() {
        // No running order, then an assigned one not yet running, as updateBackToTripVisibility posts.
        show(DriverAction.SET_BACK_TO_TRIP_VISIBLE, Boolean.FALSE);
        assertEquals(View.GONE, activity.findViewById(R.id.main_back_to_trip_button).getVisibility());
        // The status switch is hidden before back-to-trip is shown, so the last two assertions
        // check both halves of the swap.
        show(DriverAction.SET_DRIVER_ONLINE_STATE_VISIBLE, Boolean.FALSE);
        show(DriverAction.SET_BACK_TO_TRIP_VISIBLE, Boolean.TRUE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_back_to_trip_button).getVisibility());
        assertEquals(View.GONE, activity.getStatusSwitch().getVisibility());
    }
}
