package controls;

import android.app.Activity;

import app.ui.widgets.BaseViewPresenter;

/**
 * The sign-in screen's progress indicator (AuthViewFactory kind 0, found by id): shown while a
 * code is requested, through the Dismissible setVisible/setEnabled of its presenter.
 */
public final class ProgressView extends BaseViewPresenter {
    public ProgressView(Activity activity, int id) {
        super(activity, id);
    }
}
