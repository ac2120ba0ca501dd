package app.callback2;

import android.view.View;

/**
 * A view binder that applies its state to its container view: refresh() applies the current
 * state at once; updateRunnable (DeferredRunnable kind 1) applies it again later, posted on the
 * container after a layout change (LayoutChangeListener kind 3); callback, when set, is run by
 * DeferredRunnable kind 0. Shown, hidden and enabled on its container, as the list binders
 * (ListSectionBinder, a ControlBinder) set them.
 */
public abstract class DeferredOwner implements app.ui.views.Dismissible {
    public final View container;
    public Object state;
    public Runnable callback;
    public Runnable updateRunnable;

    protected DeferredOwner(View container) {
        this.container = container;
        this.updateRunnable = new DeferredRunnable(this, 1);
    }

    public abstract void applyState(Object state);

    public void refresh() {
        applyState(state);
    }

    /** Shows or hides the container (GONE when hidden), as the binders' BaseViewPresenter views do. */
    @Override
    public void setVisible(boolean visible) {
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        container.setEnabled(enabled);
    }

    @Override
    public void setDescription(String description) {
        container.setContentDescription(description);
    }
}
