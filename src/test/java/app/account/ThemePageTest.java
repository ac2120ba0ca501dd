/*
 * Opens the appearance page as the side menu does and reads the tick of each of its three list
 * items. It then clicks the dark item through the page's intent handler and checks both the stored
 * night mode and the ticks. The app is started through its launcher activity first, so the
 * processor's injector and navigator exist before the page is launched.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.compose2.CommonListItemState;
import app.compose2.CommonListState;
import app.compose2.ListPageIntentHandler;
import app.core2.NightModeManager;
import app.common.NightMode;
import app.navigation5.NavigationConsumer;
import app.providers.ScreenSupplier;
import app.navigation5.ScreenHost;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.listpage.ListPageActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DriverLauncherActivity;

import intents.ItemClick;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The appearance page (ThemeSettingsController mode 0, ScreenSupplier 3 as the side menu's
 * appearance row opens it) on ListPageActivity: its three modes, the stored one ticked; picking dark
 * stores it in the night mode store and moves the tick.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemePageTest {

    @Test
    public void pickingDarkStoresItAndMovesTheTick() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        // A MAIN/LAUNCHER intent brings the app up as a home screen launch would, and the
        // processor read next comes from that same app.
        Robolectric.buildActivity(DriverLauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, DriverLauncherActivity.class)).setup();
        RideProcessor processor = app.rideProcessor();
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        navigator.launch(processor.overlayHost, new ScreenSupplier(navigator, 3), new NavigationConsumer(navigator, 26)).j();
        ShadowLooper.idleMainLooper();
        // The launch records an intent rather than showing a screen, so the page is built from the
        // next started intent.
        ListPageActivity page = Robolectric.buildActivity(ListPageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        List<CommonListItemState> modes = ((CommonListState) page.contentState.getValue()).getItems();
        // Nothing stored reads as light.
        assertEquals(List.of(false, true, false), ticks(modes));

        // Item 2 is the dark mode row, the one expected to be ticked once NightMode.ON is stored.
        new ListPageIntentHandler(page, 1).invoke(new ItemClick(modes.get(2)));
        ShadowLooper.idleMainLooper();

        NightModeManager store = (NightModeManager) processor.injector.component.core.nightModeStore.get();
        assertEquals(NightMode.ON, store.getNightMode());
        assertEquals(List.of(false, false, true), ticks(((CommonListState) page.contentState.getValue()).getItems()));
    }

    private static List<Boolean> ticks(List<CommonListItemState> modes) {
        // Reads only the first three items' ticks, in list order, and throws if there are fewer
        // than three.
        return List.of(modes.get(0).getTickVisible(), modes.get(1).getTickVisible(), modes.get(2).getTickVisible());
    }
}
