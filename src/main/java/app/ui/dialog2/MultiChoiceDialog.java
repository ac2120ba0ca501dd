/*
 * Dismissible view presenter that only passes its activity and id to the base presenter.
 */
package app.ui.dialog2;

import android.app.Activity;

import app.ui.views.Dismissible;
import app.ui.widgets.BaseViewPresenter;

public final class MultiChoiceDialog extends BaseViewPresenter implements Dismissible {
    
    public MultiChoiceDialog(Activity activity, int id) {
        super(activity, id);
    }
}
