/*
 * Reads the root AppComponent that DriverApp builds and checks that the same instance is reached
 * from the application and from its base context. The root holds the application and hands out one
 * Router that posts to the main looper, one MessageRouter, one document sync manager and one
 * overlay permission object. The screens' component inside the ride processor wraps this root and
 * shares its message router and session.
 */
package appcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.ApiDisposeObject;
import app.factory2.DocumentSyncManager;
import app.notification2.BubbleController;
import app.ride.processor.RideProcessor;
import app.api.ObjectType;
import app.inject.MessageRouter;

import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import routing.Router;

/** The root component that DriverApp builds is the one every component and screen reaches. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    @Test
    public void driverAppsRootGivesScreensOneMainThreadRouter() {
        DriverApp app = DriverApp.fromContext(RuntimeEnvironment.getApplication());
        AppComponent root = app.getAppComponent();
        // fromContext on the base context resolves to the same root, so code holding either
        // context reaches one component.
        assertSame(root, DriverApp.fromContext(app.getBaseContext()).getAppComponent());
        assertSame(app, root.getApplication());

        Router router = root.router();
        assertSame(router, root.router());
        AtomicBoolean ran = new AtomicBoolean();
        // post queues the runnable rather than running it. ran stays false until the main looper
        // is idled, and the runnable then confirms it ran on the main thread.
        router.post(() -> ran.set(Looper.myLooper() == Looper.getMainLooper()));
        assertFalse(ran.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.get());
    }

    @Test
    public void rootsMessageRouterDispatchesByMessageIdAndObjectType() {
        AppComponent root = DriverApp.fromContext(RuntimeEnvironment.getApplication()).getAppComponent();
        // The provider returns the same MessageRouter on each get, so handlers registered here are
        // seen by every user of the root.
        MessageRouter router = (MessageRouter) root.messageRouterProvider.get();
        assertSame(router, root.messageRouterProvider.get());

        List<Object> orders = new ArrayList<>();
        List<Object> offers = new ArrayList<>();
        router.register(ObjectType.ORDER, orders::add);
        router.register(ObjectType.OFFER, offers::add);
        ApiDisposeObject dispose = new ApiDisposeObject();
        dispose.type = ObjectType.ORDER;
        // The registry is keyed by message id. For ORDER, the handler passes the object to the
        // orders handler and returns TRUE. For COUPON, which has no handler registered in this
        // test, it returns FALSE.
        Function handler = (Function) router.registry.get(dispose.getId());
        assertEquals(Boolean.TRUE, handler.apply(dispose));
        assertEquals(List.of(dispose), orders);
        assertTrue(offers.isEmpty());
        dispose.type = ObjectType.COUPON;
        assertEquals(Boolean.FALSE, handler.apply(dispose));

        // one handler a message id
        assertThrows(RuntimeException.class, () -> router.addHandler(200, x -> x));
    }

    @Test
    public void screensGraphAndProcessorTakeDriverAppsRoot() {
        DriverApp app = DriverApp.fromContext(RuntimeEnvironment.getApplication());
        AppComponent root = app.getAppComponent();
        RideProcessor processor = app.rideProcessor();
        // the screens' component (what their initDependencies read) is built on DriverApp's root
        app.inject.AppComponent screens = processor.injector.component;
        assertSame(root, screens.module);
        // one message router, over the processor's own server session
        MessageRouter router = (MessageRouter) root.messageRouterProvider.get();
        assertSame(router, screens.messageRouterProvider.get());
        // The router's handlers are the processor's own session object, so messages routed through
        // the root reach that session.
        assertSame(processor.session, router.handlers);

        // the documents screens' sync manager works on the root's session scope, one for the app
        DocumentSyncManager sync = (DocumentSyncManager) root.documentSyncProvider.get();
        assertSame(sync, root.documentSyncProvider.get());
        // The sync manager uses the component of the root's content, so the documents screens and
        // the root share one session scope.
        assertSame(root.provideContent().component, sync.component);
        assertTrue(root.overlayPermissionProvider.get() instanceof BubbleController);
        // Two gets return one object: the root keeps a single overlay permission instance, and it
        // is a BubbleController.
        assertSame(root.overlayPermissionProvider.get(), root.overlayPermissionProvider.get());
    }
}
