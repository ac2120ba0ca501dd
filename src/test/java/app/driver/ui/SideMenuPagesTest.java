/*
 * Drives the side menu's list pages end to end under Robolectric. Each test boots the app with
 * start(), takes the navigation host from the processor's graph and launches a page. It hands the
 * launch object to open(), which fires it, catches the intent the application started, asserts
 * that it targets ListPageActivity and builds that activity. Tests read the page's CommonListState
 * from contentState, compare row types through types(), and tap a row with ListPageIntentHandler
 * and ItemClick, idling the main looper before reading the next started intent. Server data comes
 * either as TestServer answers or through receive(), which calls the session router's registered
 * handler directly.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.api.BrandContact;
import app.api.ClientAppFeedbackConfigMessage;
import app.api.DriverProfileExtra;
import app.api.FeedbackTopic;
import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.comm.TestServer;
import app.compose2.CommonListItemState;
import app.compose2.CommonListState;
import app.compose2.ListPageIntentHandler;
import app.links.SupportLink;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.providers.ScreenRouter;
import app.providers.ScreenSupplier;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.listpage.ListPageActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.ComposeTaps;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.screenoverlay.DriverScreenOverlayActivity;

import intents.ItemClick;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The side menu's list pages as SideMenuPresenter opens them on ListPageActivity: the settings menu
 * (MenuFragment, ScreenFactory 16), the account menu (AccountMenuScreen, ScreenFactory 18) and the
 * feedback topics (ThemeSettingsController kind 1, ScreenSupplier 1), each built from the graph and
 * shown (the pages' Compose content draws their icons); the menu's overlay row opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuPagesTest {

    @Test
    public void settingsMenuListsItsItemsAndARowOpensItsScreen() {
        RideProcessor processor = start();
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        // Per the class comment, ScreenFactory 16 selects the settings menu. open() fires the
        // launch and returns the ListPageActivity built from the intent it produced.
        ListPageActivity page = open(navigator.launch(processor.overlayHost, new ScreenFactory(navigator, 16), new ActivityLauncher(navigator, 22)));
        // The cast expects the page to have produced a list state already. open() idles the looper
        // after setup so this value is in place.
        List<CommonListItemState> items = ((CommonListState) page.contentState.getValue()).getItems();
        // Channels, the device's background restrictions, the overlay bubble and the appearance.
        assertEquals(List.of(SettingsSection.CHANNELS, SettingsSection.BACKGROUND_RESTRICTIONS,
                SettingsSection.SCREEN_OVERLAY, SettingsSection.APPEARANCE), types(items));
        // The handler takes 1 as its second argument on every page in these tests. Index 0 is the
        // CHANNELS row asserted just above.
        new ListPageIntentHandler(page, 1).invoke(new ItemClick(items.get(0)));
        // Runs whatever the click queued on the main looper before the started-activity queue is
        // read.
        ShadowLooper.idleMainLooper();

        // nextScreen() reads the component class name of the next intent the application started.
        assertEquals("com.lanviren.taxi.driver.view.DriverSelectChannelsActivity", nextScreen());
    }

    @Test
    public void theBackButtonClosesTheSettingsMenu() {
        RideProcessor processor = start();
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        ListPageActivity page = open(navigator.launch(processor.overlayHost, new ScreenFactory(navigator, 16), new ActivityLauncher(navigator, 22)));
        // Taps the Compose node tagged backButton. A finishing activity is not yet destroyed, so
        // isFinishing() is the check.
        ComposeTaps.tap(page, "backButton");

        assertTrue(page.isFinishing());
    }

    @Test
    public void overlayRowOpensTheOverlayScreen() {
        RideProcessor processor = start();
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        ListPageActivity page = open(navigator.launch(processor.overlayHost, new ScreenFactory(navigator, 16), new ActivityLauncher(navigator, 22)));
        List<CommonListItemState> items = ((CommonListState) page.contentState.getValue()).getItems();
        // Index 2 is SCREEN_OVERLAY, following the row order the first test asserts.
        new ListPageIntentHandler(page, 1).invoke(new ItemClick(items.get(2)));
        ShadowLooper.idleMainLooper();
        // The overlay activity is built from the exact intent the row started, so it receives that
        // intent's extras.
        Intent intent = shadowOf((DriverApp) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Its Compose content (ArrowKeyHandler's state, the back icon as a drawable) draws.
        assertFalse(Robolectric.buildActivity(DriverScreenOverlayActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void getInTouchOpensTheBrandsContactsPageAndARowOpensItsLink() {
        RideProcessor processor = start();
        TestServer server = new TestServer(processor);
        // The looper is idled between creating the server and answering, so queued start-up work
        // runs before the InitializeRequest is answered.
        ShadowLooper.idleMainLooper();
        InitializeResponse initialized = new InitializeResponse();
        // The brand contact's two URLs are what the contacts page's two rows are checked against
        // below.
        initialized.brandContact = new BrandContact();
        initialized.brandContact.termsUrl = "https://example.com/terms";
        initialized.brandContact.privacyUrl = "https://example.com/privacy";
        server.answer(InitializeRequest.class, initialized);
        ShadowLooper.idleMainLooper();
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        ListPageActivity menu = open(navigator.launch(processor.overlayHost, new ScreenFactory(navigator, 16), new ActivityLauncher(navigator, 22)));
        List<CommonListItemState> items = ((CommonListState) menu.contentState.getValue()).getItems();
        // The first test sees four rows without a brand contact. Here a fifth row at index 4 is
        // expected once the contact has arrived.
        assertEquals(SettingsSection.GET_IN_TOUCH, items.get(4).getType());
        new ListPageIntentHandler(menu, 1).invoke(new ItemClick(items.get(4)));
        // With null, nothing is fired. open() only picks up the ListPageActivity intent that the
        // click on the get-in-touch row started.
        ListPageActivity page = open(null);
        // The menu's contacts page (dranonor.BaseMessage 7) lists the brand's legal pages.
        List<CommonListItemState> rows = ((CommonListState) page.contentState.getValue()).getItems();
        assertEquals(List.of(SupportLink.TERMS, SupportLink.PRIVACY_POLICY), types(rows));
        // Row 1 is PRIVACY_POLICY, so the started intent's data must equal the privacy URL given
        // above.
        new ListPageIntentHandler(page, 1).invoke(new ItemClick(rows.get(1)));
        ShadowLooper.idleMainLooper();
        Intent link = shadowOf((DriverApp) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/privacy", link.getDataString());
    }

    @Test
    public void accountMenuShowsTheCompanyAndItsSixSections() {
        RideProcessor processor = start();
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.companyName = "Acme Cabs";
        profile.canChangeProfile = true;
        // receive() passes the profile to the handler registered under id 405, without going
        // through TestServer.
        receive(processor, profile, 405);
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        // Per the class comment, ScreenFactory 18 selects the account menu.
        ListPageActivity page = open(navigator.launch(processor.overlayHost, new ScreenFactory(navigator, 18), new ActivityLauncher(navigator, 26)));
        CommonListState state = (CommonListState) page.contentState.getValue();

        // The profile's company name becomes the list's description.
        assertEquals("Acme Cabs", state.getDescription());
        assertEquals(6, state.getItems().size());
    }

    @Test
    public void feedbackPageListsTheServersTopicsAndATopicOpensTheForm() {
        RideProcessor processor = start();
        ScreenHost navigator = processor.injector.component.bridge.getCameraControl();
        // The feedback page opens before any topics arrive, so its list must update in place when
        // the config comes.
        ListPageActivity page = open(navigator.launch(processor.overlayHost, new ScreenSupplier(navigator, 1), new ScreenRouter(navigator, 15)));
        ClientAppFeedbackConfigMessage config = new ClientAppFeedbackConfigMessage();
        config.isEnabled = true;
        // The topics are given with CODE_2 first, and the same order is expected below. The page
        // therefore keeps the server's order instead of sorting.
        config.topics = new ArrayList<>(List.of(FeedbackTopic.CODE_2, FeedbackTopic.CODE_1));
        // Delivered through the handler registered under id 1210. The idle that follows lets the
        // page's state update before it is read.
        receive(processor, config, 1210);
        ShadowLooper.idleMainLooper();

        List<CommonListItemState> items = ((CommonListState) page.contentState.getValue()).getItems();
        assertEquals(List.of(FeedbackTopic.CODE_2, FeedbackTopic.CODE_1), types(items));
        new ListPageIntentHandler(page, 1).invoke(new ItemClick(items.get(0)));
        ShadowLooper.idleMainLooper();
        // A topic opens the feedback form for it (RecipientPresenter, BaseMessage 8).
        assertEquals("com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity", nextScreen());
    }

    /**
     * Maps each row to its type, keeping the order, so one list equality checks both which rows a
     * page has and their order.
     */
    private static List<Object> types(List<CommonListItemState> items) {
        List<Object> types = new ArrayList<>();
        for (CommonListItemState item : items) {
            types.add(item.getType());
        }
        return types;
    }

    /**
     * Starts the app through the shared device helper and returns its ride processor.
     */
    private static RideProcessor start() {
        return DeviceStart.start();
    }

    /**
     * Looks the handler up by message id in the session router's registry and applies it to the
     * message. An id with no registered handler yields null here and a NullPointerException on
     * apply.
     */
    private static void receive(RideProcessor processor, Object message, int id) {
        ((Function) processor.session.getRouter().registry.get(id)).apply(message);
    }

    /**
     * Throws a NullPointerException if no activity has been started since the queue was last read.
     */
    private static String nextScreen() {
        Intent intent = shadowOf((DriverApp) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    /**
     * Fires the launch when one is given, then idles so the start request reaches the
     * application's started-activity queue. setup() creates, starts and resumes the activity. The
     * second idle lets state produced during those steps reach contentState before the caller
     * reads it.
     */
    private static ListPageActivity open(d50.a_2 launch) {
        if (launch != null) {
            launch.j();
        }
        ShadowLooper.idleMainLooper();
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ListPageActivity.class.getName(), intent.getComponent().getClassName());
        ListPageActivity page = Robolectric.buildActivity(ListPageActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }
}
