package app.startup;

import java.util.concurrent.CopyOnWriteArrayList;

import app.factory2.PreferenceStore;
import app.callbacks.StepCallback;
import app.driver.documents.DriverHomeController;
import app.link.SupportContactsPresenter;
import app.ride.processor.RideProcessor;
import app.session2.AppState;
import app.session2.SessionManager2;
import app.signin.SignInStatusController;
import controller.BaseController;
import dranonor.BaseMessage;

/**
 * Startup step that runs app initialization through the session manager and shows a status page
 * while it works. attempt registers stateListener on the SessionManager2, then either starts
 * initialization or has the session dispatch its initial state. applyAppState forwards each state
 * to an existing SignInStatusController, or opens one while the step is attached. onComplete
 * unregisters the listener, finishes appView and pendingLoad when they are set, and sets released.
 * The step is skipped once the session's last event is SignedIn.
 */
public final class InitializeAppStep extends FlowStep {
    public final SessionManager2 appModel;
    public final PreferenceStore appConfig;
    public final SourceSupplier startupSupplier;
    /**
     * onComplete sets this flag, and a later attempt then applies InitializingApp before the
     * session work starts again.
     */
    public boolean released;
    public SignInStatusController appView;
    public SupportContactsPresenter pendingLoad;
    public final StepCallback listenerHolder = new StepCallback(this, 26);
    public final DecodeResult stateListener = new DecodeResult(this, 0);

    public InitializeAppStep(DriverHomeController home, SourceSupplier someSupplier) {
        super(home);
        RideProcessor services = host.processor;
        appModel = services.authManager;
        startupSupplier = someSupplier;
        appConfig = services.configSource;
    }

    @Override
    public final String describe() {
        return "InitializeAppStep";
    }

    @Override
    public final void onComplete() {
        DecodeResult controller = stateListener;
        SessionManager2 appModel = this.appModel;
        appModel.listeners.remove(controller);
        BaseController controller2 = this.appView;
        if (controller2 != null) {
            controller2.finish2();
        }
        BaseController loadController = this.pendingLoad;
        if (loadController != null) {
            loadController.finish2();
        }
        released = true;
    }

    @Override
    public final boolean canSkip() {
        return appModel.lastEvent == AppState.SignedIn;
    }

    @Override
    public final void attempt() {
        SessionManager2 appModel = this.appModel;
        CopyOnWriteArrayList copyOnWriteArrayList = appModel.listeners;
        DecodeResult stateListener = this.stateListener;
        // The listener is removed from listeners before addListener, so a repeated attempt starts
        // without an earlier registration left in that list.
        copyOnWriteArrayList.remove(stateListener);
        appModel.addListener(stateListener);
        // This runs only after onComplete has run once.
        if (released) {
            applyAppState(AppState.InitializingApp);
        }
        if (appModel.needsInitialization()) {
            appModel.initializeApp();
        } else {
            appModel.dispatchInitialState();
        }
    }

    public final void applyAppState(AppState aState) {
        d50.a_2 q;
        SignInStatusController controller = appView;
        // An existing view is updated in place with the current accountId and the new state, and
        // no second view is opened.
        if (controller != null) {
            controller.accountId = appModel.accountId;
            controller.applyStatus(aState);
            return;
        }
        // With no view and the step detached, nothing is shown, but firstLaunch is still cleared
        // below.
        if (isAttached()) {
            q = showView(new BaseMessage(20, this, aState), new
                DispatcherStatus(this, 0));
            StatusPageAction tapListener = new StatusPageAction(this, 0);
            q.getClass();
            d50.a_2 chained = e0.d_2.z(new m50.j_2(q, tapListener, 0));
            StatusPageAction booleanSupplier = new StatusPageAction(this, 1);
            chained.getClass();
            cg.e_2 scheduler = i50.f_2.f;
            chained.k(new l50.f_2(0, scheduler, booleanSupplier));
        }
        // firstLaunch is cleared on both paths that have no view. The early return above leaves it
        // unchanged when a view already exists.
        host.firstLaunch = false;
    }
}
