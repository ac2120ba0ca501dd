package mainview;

import app.ui.model.DialogNavigator;

/**
 * The driver main screen's view, as DriverMainPresenter attaches it: a dialog navigator (the
 * presenter's base bound) that DriverMainActivity implements.
 */
public interface DriverMainView extends DialogNavigator {
}
