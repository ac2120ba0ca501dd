/*
 * Drives the screen shown after driver registration, whose buttons depend on an account status
 * read once in the constructor. The constructor takes that status and the brand contact from
 * objects filled by initDependencies(), logs analytics, and publishes flags through put() for the
 * presenter built in createHost(). User actions reach onEvent(). Depending on the action, it ends
 * this step through the DriverStepController, closes the whole home flow, calls
 * processor.launch(), or opens another screen through the ScreenHost and hands the returned
 * subscription to disposables.
 */
package app.driver.documents;

import app.binding2.PresenterFactory;

import app.screens.ScreenPresenter;
import app.screens.ScreenState;

import event.Event;

import app.api.AccountStatus;
import app.api.BrandContact;

import app.analytics.BaseOrderAnalytics;

import app.analytics.Analytics;

import checks.Checks;

import app.ui.model.TransitionType;

import app.core3.SourceStreams;
import app.core3.TaggedDelegate;

import app.navigation5.ScreenAction;

import app.shell.ComponentContainer;

import app.inject.AppComponent;

import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.navigation5.ActivityLauncher;

import app.context.AppContext;

import app.ui.events.ContactAction;

import app.driver.event.AboutEvent;
import app.driver.event.AccountAction;

import controller.ProcessController;

import app.connection.BaseConnectionManager;

public final class DriverRegistrationController extends ProcessController {

    /**
     * Step controller that owns this screen; onEvent() either completes it or closes its home
     * controller.
     */
    public final DriverStepController flowController;
    public final AccountStatus accountStatus;
    public final BrandContact session;
    public ScreenHost interactor;
    public TaggedDelegate dataSource;
    public ScreenAction component2;

    public DriverRegistrationController(
            DriverStepController flowController,
            ComponentContainer dependencies) {
        super(dependencies);
        this.flowController = flowController;
        // dataSource and component2 are already set by initDependencies() at this point.
        this.accountStatus = ((SourceStreams) dataSource.target).source.profile.details.accountStatus;
        this.session = component2.getBrandContact();
        layoutDirection = TransitionType.LEFT_TO_RIGHT;
        Analytics.logEvent("DriverRegistration_Success_ScreenOpened");
        // The shared static flag is cleared before logging, so the after-help event is logged once
        // for each time the flag is set.
        if (BaseOrderAnalytics.pendingFlag) {
            BaseOrderAnalytics.pendingFlag = false;
            Analytics.logEvent("DriverRegistration_Success_AfterHelp");
        }

        eventFactory = new PresenterFactory(29);
        // Example: ACTIVE gives SET_ACTIVE true and SHOW_CONTACT_BUTTON false, while NOT_ACTIVATED
        // with a valid brand contact gives SET_ACTIVE false and SHOW_CONTACT_BUTTON true.
        put(ContactAction.SET_ACTIVE, accountStatus == AccountStatus.ACTIVE);
        put(ContactAction.SHOW_CONFIRM_BUTTON, accountStatus);
        boolean showNotActivatedButton =
                Checks.isValid(session)
                        && accountStatus == AccountStatus.NOT_ACTIVATED;
        put(ContactAction.SHOW_CONTACT_BUTTON,
                showNotActivatedButton);
    }

    @Override
    public final void initDependencies() {
        AppComponent root = processor.injector.component;
        interactor = root.bridge.getCameraControl();
        // Checked here because onEvent() calls launch() on it for CONFIRM and CONTACT.
        Checks.checkNotNull(interactor);
        dataSource = new TaggedDelegate((SourceStreams) root.profileStoreProvider.get(), 21);
        component2 = root.createLoader();
    }

    @Override
    public final BaseConnectionManager createHost() {
        ScreenPresenter presenter = new ScreenPresenter(createScope(), 0);
        ScreenState screen = (ScreenState) presenter.screen;
        AppContext appContext = presenter.context;

        // Binds the close icon, the brand title and three link buttons; none of these bindings
        // depend on accountStatus.
        screen.closeButton.bind(presenter.icons.get("CROSS"));
        screen.title.bind(appContext.texts().brandName());

        screen.primaryButton.bind(presenter.getInstance().getSupportLink());
        screen.secondaryButton.bind(appContext.texts().getPrivacyLink());
        screen.tertiaryButton.bind(presenter.getInstance().getTermsLink());

        return presenter;
    }

    @Override
    public final void onEvent(Event event) {
        DriverStepController flowController = this.flowController;
        DriverHomeController controller = flowController.controller;

        // An event that is not an AboutEvent, or an action that is not an AccountAction, fails
        // these casts with a ClassCastException.
        switch ((AccountAction) ((AboutEvent) event).action) {
            case EXIT:
                // A not-activated account closes the whole home controller with the system
                // transition, while any other status finishes only this step and lets the step
                // controller move on.
                if (accountStatus == AccountStatus.NOT_ACTIVATED) {
                    Analytics.logEvent("DriverRegistration_Success_CloseClick");
                    layoutDirection = TransitionType.DEFAULT_SYSTEM;
                    controller.close();
                } else {
                    layoutDirection = TransitionType.RIGHT_TO_LEFT;
                    close();
                    flowController.complete();
                }
                break;
            case LOGOUT:
                Analytics.logEvent("DriverRegistration_Success_LogoutClick");
                layoutDirection = TransitionType.LEFT_TO_RIGHT;
                // The progress flag is set before processor.launch() runs.
                put(ContactAction.SHOW_PROGRESS, true);
                processor.launch();
                break;
            case CONFIRM:
                // Only a not-activated account opens another screen here; for any other status
                // CONFIRM ends the step exactly as EXIT does.
                if (accountStatus == AccountStatus.NOT_ACTIVATED) {
                    // The subscription returned by j() goes to disposables.d(), so this controller
                    // keeps track of it.
                    disposables.d(new e50.c_2[] {interactor.launch(
                            this,
                            new ScreenFactory(interactor, 13),
                            new ActivityLauncher(interactor, 19)).j()});
                } else {
                    layoutDirection = TransitionType.RIGHT_TO_LEFT;
                    close();
                    flowController.complete();
                }
                break;
            case CONTACT:
                Analytics.logEvent("DriverRegistration_ContactUsClick");
                // Passes the brand contact read in the constructor to the launched screen; unlike
                // CONFIRM, this case does not check the account status.
                e50.c_2[] subscriptions = {interactor.launch(this, new ScreenAction(interactor, session, 1),
                        new ActivityLauncher(interactor, 15)).j()};
                disposables.d(subscriptions);
        }
    }
}
