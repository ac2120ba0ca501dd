/*
 * Each test feeds a driver profile and driver details into the session router's handlers 405 and
 * 611. It then opens the account menu ListPageActivity through the navigator and clicks the rows
 * of one ProfileSection. openRow builds the activity that click started, so the screen tests check
 * its class and state. The logout tests instead read the dialog the click shows and press one of
 * its buttons by position.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import app.api.Driver;
import app.api.DriverProfileExtra;
import app.api.UpdateDriverMessage;
import app.compose2.CommonListItemState;
import app.compose2.CommonListState;
import app.compose2.ListPageIntentHandler;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.ride.processor.RideProcessor;
import app.session2.AppState;

import com.lanviren.taxi.android.presentation.view.ProfileDeletionActivity;
import com.lanviren.taxi.android.presentation.view.listpage.ListPageActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverWorkProfileActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.movi.taxi.partner.R;

import intents.ItemClick;

import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The account menu's rows open their screens and bind them: the work profile (ProfilePresenter on
 * DriverWorkProfileActivity: its name and licence fields are app.ui.widgets.TextFieldViews, which the
 * screen's FieldsPresenters bind as text fields; the name set with setText is the field's text) and
 * the account deletion (its code entry, a CodeEdit); logout asks first (app.dialog3's bottom action
 * dialog from the screen's DialogBuilder): its cancel keeps the menu, its confirm logs the driver out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuPagesTest {
    /**
     * Robolectric's application, whose started-activity queue and ride processor the helpers read.
     */
    private final DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();

    @Test
    public void workProfileOpensWithTheDriversName() {
        Activity screen = openRow(ProfileSection.WORK_PROFILE);
        assertEquals(DriverWorkProfileActivity.class, screen.getClass());
        // The driver's name (UpdateDriverMessage 611) is the name field's text.
        assertEquals("Jane Roe", ((TextField) screen.findViewById(R.id.work_profile_name)).getText());
        // The screen is still open after setup and the idle.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void accountDeletionOpens() {
        Activity screen = openRow(ProfileSection.DELETE_ACCOUNT);
        assertEquals(ProfileDeletionActivity.class, screen.getClass());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void logoutAsksFirstAndCancelKeepsTheMenu() {
        ListPageActivity menu = clickRow(ProfileSection.LOGOUT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Child 1 of the buttons container is taken as cancel. The next line checks its label, so
        // a reordered dialog fails there rather than at the click.
        Button cancel = (Button) ((ViewGroup) dialog.findViewById(R.id.dialog_buttons_container)).getChildAt(1);
        assertEquals(app.getString(R.string.texts_cancel_label), cancel.getText().toString());
        cancel.performClick();
        ShadowLooper.idleMainLooper();
        // Cancel only dismisses the dialog, and the menu under it keeps running.
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void logoutConfirmedLogsTheDriverOut() {
        clickRow(ProfileSection.LOGOUT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.dialog_buttons_container)).getChildAt(0).performClick();
        // Child 0 of the container is the confirm button. Idling lets the logout run through to
        // its final state.
        ShadowLooper.idleMainLooper();
        // The screen's LOGOUT_CONFIRMED runs the processor's logout (RideProcessor.launch), which ends
        // with the sign-in session's LogoutAccount state.
        assertEquals(AppState.LogoutAccount, app.rideProcessor().authManager.lastEvent);
    }

    /**
     * Takes the next started intent, so the row's screen must be the first activity started after
     * the menu itself was built from its own intent.
     */
    private Activity openRow(ProfileSection section) {
        clickRow(section);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // buildActivity needs a Class, so one is resolved from the intent's component name. The
        // raw cast lets one helper serve any screen type.
        Activity screen = (Activity) Robolectric.buildActivity((Class) classOf(intent), intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private ListPageActivity clickRow(ProfileSection section) {
        // DeviceStart.start returns the RideProcessor whose session router the messages below are
        // handed to.
        RideProcessor processor = DeviceStart.start();
        DriverProfileExtra profile = new DriverProfileExtra();
        // canChangeProfile is set true before the menu opens, so the menu is built from a profile
        // that allows changes.
        profile.canChangeProfile = true;
        ((Function) processor.session.getRouter().registry.get(405)).apply(profile);
        UpdateDriverMessage update = new UpdateDriverMessage();
        update.driver = new Driver();
        update.driver.fullName = "Jane Roe";
        update.driver.driverLicense = "L-123";
        ((Function) processor.session.getRouter().registry.get(611)).apply(update);
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        // This factory and launcher pair starts the ListPageActivity read two lines below, and j()
        // runs the launch.
        navigator.launch(processor.overlayHost, new ScreenFactory(navigator, 18), new ActivityLauncher(navigator, 26)).j();
        ShadowLooper.idleMainLooper();
        ListPageActivity menu = Robolectric.buildActivity(ListPageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // The rows are read from the menu's content state rather than from views, so no layout
        // pass is needed to find them.
        List<CommonListItemState> rows = ((CommonListState) menu.contentState.getValue()).getItems();
        for (CommonListItemState row : rows) {
            // Every row of the section's type gets a click. With no matching row nothing is
            // clicked, and the later reads in the test fail.
            if (row.getType() == section) {
                new ListPageIntentHandler(menu, 1).invoke(new ItemClick(row));
            }
        }
        ShadowLooper.idleMainLooper();
        return menu;
    }

    /**
     * Turns the started intent's component name into a class. An unknown name fails the test with
     * an AssertionError.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
