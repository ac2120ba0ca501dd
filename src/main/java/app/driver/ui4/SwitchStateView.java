/*
 * Checkable binding for a SwitchCompat that copies the stored checked state onto the switch on
 * refresh, leaving any attached listener in place.
 */
package app.driver.ui4;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.widgets.CheckableBinding;

public final class SwitchStateView extends CheckableBinding {
    public SwitchStateView(View view, int index) {
        super(view, index);
    }

    @Override
    public final void refresh() {
        ((SwitchCompat) this.view).setChecked(this.checked);
    }
}
