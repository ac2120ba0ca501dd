/*
 * Abstract presenter that also takes values as a ValueView; both constructors pass an activity or
 * a view, plus a layout id, upward.
 */
package app.ui.widgets;

import android.app.Activity;
import android.view.View;

import app.ui.views.ValueView;

public abstract class BaseViewBinding extends BaseViewPresenter implements ValueView {

    public BaseViewBinding(Activity activity, int layout) {
        super(activity, layout);
    }

    public BaseViewBinding(View widget, int layoutId) {
        super(widget, layoutId);
    }
}
