/*
 * Binds a SwitchCompat to a checked state and a callback, so that only user changes reach the
 * callback. setCallback wraps the consumer in a listener and keeps it, and refresh writes the
 * stored state while that listener is detached.
 */
package app.driver.ui4;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;

import java.util.function.Consumer;

import app.ui.widgets.CheckableBinding;
import app.ui.widgets.CheckedChangeListener;

public final class SwitchCheckedView extends CheckableBinding {
    /**
     * Kept so refresh can reattach the same listener after setting the state.
     */
    public CheckedChangeListener listener3;

    public SwitchCheckedView(Activity activity, int index) {
        super(activity, index);
    }

    @Override
    public final void setCallback(Consumer consumer) {
        // The consumer is kept in the inherited listener field as well as wrapped below.
        this.listener = consumer;
        CheckedChangeListener checkedChangeListener = new CheckedChangeListener(consumer, 2);
        this.listener3 = checkedChangeListener;
        ((SwitchCompat) this.view).setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public final void refresh() {
        // Detach the listener so that setting the state does not report a user change.
        SwitchCompat switchCompat = (SwitchCompat) this.view;
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(this.checked);
        // If setCallback was never called, listener3 is null and the switch is left without a
        // listener.
        switchCompat.setOnCheckedChangeListener(this.listener3);
    }
}
