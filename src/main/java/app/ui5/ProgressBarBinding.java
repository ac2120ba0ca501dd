/*
 * ConsumerBinding over a ProgressBar: setValue writes an Integer into the bar's progress and
 * change listeners are ignored. The view found by BaseViewPresenter for the given id must be a
 * ProgressBar, or setValue fails on the cast.
 */
package app.ui5;

import android.app.Activity;
import android.widget.ProgressBar;

import java.util.function.Consumer;

import app.ui.widgets.BaseViewPresenter;
import app.ui.views.ConsumerBinding;

public final class ProgressBarBinding extends BaseViewPresenter implements ConsumerBinding {
    public ProgressBarBinding(Activity activity, int viewId) {
        super(activity, viewId);
    }

    @Override // viewbinding.ConsumerBinding
    public final void setChangeListener(Consumer consumer) {
    }

    @Override // viewbinding.ConsumerBinding
    public final void setValue(Object obj) {
        // A null value sets progress to 0; any non-Integer value throws ClassCastException.
        Integer num = (Integer) obj;
        ((ProgressBar) this.view).setProgress(num != null ? num.intValue() : 0);
    }
}
