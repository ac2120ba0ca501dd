package app.startup;

import app.api.Driver;
import app.driver.documents.DriverHomeController;
import app.driver.router.ChildControllerFactory;
import app.driver.ui4.ActionConsumer;
import app.ui.model.ScreenView;
import controller.BaseController;

/**
 * The home flow's profile step (DriverHomeController's step after the sign-in view is hidden): a
 * driver without a phone number verifies one first (ChildControllerFactory kind 2, the phone
 * verification on the auth page, ui4.ActionConsumer kind 9), a driver without a name fills in the
 * user info page (ChildControllerFactory kind 6, ui4.ActionConsumer kind 16); each closed page runs
 * the steps again, and the step is skipped once the driver has both.
 */
public final class HomeFlowStep extends FlowStep {
    /** The screen the step works for (the home controller's view side). */
    public final ScreenView view;
    /** The shown phone verification page (ChildControllerFactory kind 2 stores it). */
    public BaseController phoneVerification;

    public HomeFlowStep(DriverHomeController home, ScreenView view) {
        super(home);
        this.view = view;
    }

    @Override
    public final String describe() {
        return "HomeFlowStep";
    }

    @Override
    public final boolean canSkip() {
        Driver driver = home.themeColors.getDriver();
        return driver != null && driver.phone != null && driver.fullName != null;
    }

    @Override
    public final void attempt() {
        if (!isAttached()) {
            return;
        }
        Driver driver = home.themeColors.getDriver();
        java.util.function.Supplier page;
        ActionConsumer opener;
        if (driver == null || driver.phone == null) {
            page = new ChildControllerFactory(this, 2);
            opener = new ActionConsumer(this, 9);
        } else {
            page = new ChildControllerFactory(this, 6);
            opener = new ActionConsumer(this, 16);
        }
        disposables.add(requestFlow(page, opener)
                .subscribe(closed -> manager.runSteps(), error -> log.error("Profile page failed", error), () -> manager.runSteps()));
    }

    @Override
    public final void onReset() {
        phoneVerification = null;
    }
}
