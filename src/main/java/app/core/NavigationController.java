package app.core;

import app.booking3.OfferBooking;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenHost;
import app.providers.FlowSupplier;
import controller.BaseController;
import library.throttle.SwitchConsumer;
import pairs.PairedList;

/**
 * Shows an offer booking handed over to it (task2.DispatchTask kind 17): the incoming-offer screen
 * for it is built through the app's navigator (FlowSupplier kind 5, an IncomingOfferFragment shown
 * from the bottom) over the owning presenter and opened in DriverInstantOfferActivity
 * (ActivityLauncher 24), as DriverEventDispatcher 1 opens a new open offer. The built screen is
 * handed to SwitchConsumer 8, which keeps the (offer, fragment) pair in currentOffer.
 */
public final class NavigationController {

    public final BaseController presenter;
    public final ScreenHost navigator;

    /** The offer shown last and its screen (PairedList of OfferBooking, IncomingOfferFragment). */
    public PairedList currentOffer;

    /**
     * The activity result registry a synchronous result is handed to (app.host2.DeferredCallback
     * kind 2 posts dispatchResult(requestCode, result) on it); null until the host sets it.
     */
    public androidx.activity.result.ActivityResultRegistry listener;

    /**
     * The events queued for this controller (androidx.lifecycle.b_2 kind 8 drains them in a
     * coroutine scope, blocks.ScopeBlock kind 15); null until the host sets it.
     */
    public channels.EventChannel channel;

    public NavigationController(BaseController presenter, ScreenHost navigator) {
        this.presenter = presenter;
        this.navigator = navigator;
    }

    /**
     * Opens the offer screen for offer. With replace false an offer screen already shown stays and
     * nothing opens; with replace true (DispatchTask 17) the new offer's screen opens in any case.
     */
    public void show(OfferBooking offer, boolean replace) {
        if (!replace && currentOffer != null) {
            return;
        }
        FlowSupplier factory = new FlowSupplier(navigator, offer, new SwitchConsumer(8, this, offer), 5);
        // The launch is kept in the presenter's disposables so it is cancelled with the presenter.
        presenter.disposables.d(navigator.launch(presenter, factory, new ActivityLauncher(navigator, 24)).j());
    }

    /**
     * A suspend function of its own under this class's name (StateContinuation is its frame): an
     * animated scroll of area's state by value; the body is NavigationAnimationKt.runScrollAnimation.
     */
    public static Object runAnimation(NavigationController owner, app.core.h1_2 area, androidx.compose.animation.core.AnimationSpec<Float> spec, float value, float velocity, kotlin.coroutines.Continuation<Object> continuation) {
        return NavigationAnimationKt.runScrollAnimation(owner, area, spec, value, velocity, continuation);
    }
}
