/*
 * Abstract presenter that keeps a boolean checked state plus an optional listener, and subclasses
 * draw that state in refresh. Toggling flips the state, redraws and then notifies the listener,
 * while a model value only redraws and never reaches the listener.
 */
package app.ui.widgets;

import android.app.Activity;
import android.view.View;

import app.ui.views.ConsumerBinding;

import java.util.function.Consumer;

public abstract class CheckableBinding extends BaseViewPresenter implements ConsumerBinding {
    public boolean checked;
    public Consumer listener;

    // CheckableView: attach a consumer that receives new checked state
    public void setCallback(Consumer<Boolean> callback) {
        this.listener = callback;
    }

    /** As the ConsumerBinding a Binder2 binds (AbstractBinder.createHidden's toggles): the callback. */
    @Override
    public void setChangeListener(Consumer listener) {
        setCallback(listener);
    }

    public final void toggle() {
        checked = !checked;
        refresh();
        Consumer l = listener;
        // With no listener set, toggle only flips and redraws.
        if (l != null) l.accept(checked);
    }

    public void setChecked(Boolean value) {
        // A null value counts as unchecked, so setValue(null) clears the state instead of failing
        // on unboxing.
        checked = value != null ? value : false;
        refresh();
    }

    @Override
    public void setValue(Object obj) {
        setChecked((Boolean) obj);
    }

    public abstract void refresh(); // update the view to reflect 'checked'

    public CheckableBinding(Activity activity, int layoutId) {
        super(activity, layoutId);
    }

    public CheckableBinding(View view) {
        super(view);
    }

    public CheckableBinding(View view, int layoutId) {
        super(view, layoutId);
    }
}
