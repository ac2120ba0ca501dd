package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.compose2.CommonListState;
import app.compose2.ListPageIntentHandler;
import app.navigation2.NavigationApp;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;

import com.lanviren.taxi.android.presentation.view.listpage.ListPageActivity;
import com.lanviren.taxi.driver.DeviceStart;

import intents.ItemClick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The navigation app choice (OrderTrackingPresenter in driver mode, ScreenFactory 12) opened on
 * ListPageActivity (ActivityLauncher 14) as ToggleLoader opens it: the page holds the presenter's
 * CommonListState (close icon, close description, a row per installed navigation app), its back press
 * reaches the presenter, which closes the page, and so does a row click, which saves the app first.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationAppListPageTest {

    @Test
    public void pageShowsThePresentersStateAndBackClosesIt() {
        ListPageActivity page = openPage();
        CommonListState state = (CommonListState) page.contentState.getValue();
        assertTrue(state.getBackButtonEnabled());
        assertEquals("Close description", state.getDescription());
        new ListPageIntentHandler(page, 0).invoke(page.getCallback());
        ShadowLooper.idleMainLooper();

        assertTrue(page.isFinishing());
    }

    @Test
    public void rowClickReachesThePresenter() {
        ResolveInfo waze = new ResolveInfo();
        waze.activityInfo = new ActivityInfo();
        waze.activityInfo.packageName = "com.waze";
        waze.activityInfo.name = "com.waze.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("waze://?ll=0.0,0.0&navigate=yes")), waze);
        ListPageActivity page = openPage();
        CommonListState state = (CommonListState) page.contentState.getValue();
        assertEquals(1, state.getItems().size());
        assertEquals(NavigationApp.WAZE, state.getItems().get(0).getType());
        new ListPageIntentHandler(page, 1).invoke(new ItemClick(state.getItems().get(0)));
        ShadowLooper.idleMainLooper();

        assertTrue(page.isFinishing());
    }

    private static ListPageActivity openPage() {
        DeviceStart.start();
        return DeviceStart.openScreen(ListPageActivity.class, host -> new ScreenFactory(host, 12), host -> new ActivityLauncher(host, 14));
    }
}
