package controller;

import app.shell.ComponentContainer;

/**
 * Screen-level controller; adds nothing beyond ProcessController's dialog callback wiring.
 */
public abstract class BaseScreenController extends ProcessController {

    // Constructor.

    public BaseScreenController(ComponentContainer component) {

        super(component);
    }

    /**
     * Whether the screen may be dismissed without being answered; true unless a screen says
     * otherwise (LocationPermissionPresenter2 and IncomingOfferFragment override it with false: their
     * user must answer through the buttons). The first commit's screens override it, the base that
     * declares it is not in the first commit (default assumed); no caller reads it there.
     */
    public boolean isDismissible() {
        return true;
    }
}
