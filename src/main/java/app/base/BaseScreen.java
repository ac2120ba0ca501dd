package app.base;

import strings.SessionInfo;
import app.ui.base2.BaseController;
import controller.ControllerConfig;

/**
 * Base controller that also exposes the app-wide string table.
 */
public abstract class BaseScreen extends BaseController {

    public BaseScreen(final ControllerConfig config) {
        super(config);
    }

    /**
     * Returns the instance provided by {@link AppComponents}.
     */
    public final SessionInfo getComponent() {
        // Each call asks AppComponents afresh; this class keeps no reference of its own.
        return AppComponents.getStringTable();
    }

    /** getComponent under the name LocationPolicyPresenter calls it by. */
    public final SessionInfo component() {
        return getComponent();
    }

}
