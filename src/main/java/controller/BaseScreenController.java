package controller;

import app.shell.ComponentContainer;

/**
 * Screen-level controller; adds nothing beyond ProcessController's dialog callback wiring.
 */
public abstract class BaseScreenController extends ProcessController {
    /** The screens' location checks (RatingPresenter's canProceed, ServiceCheckSupplier's findLocationError). */
    public static final app.driver.ui.LocationChecks checks = new app.driver.ui.LocationChecks();

    // Constructor.

    public BaseScreenController(ComponentContainer component) {

        super(component);
    }
}
