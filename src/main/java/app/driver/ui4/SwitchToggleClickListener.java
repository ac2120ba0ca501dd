/*
 * Click listener on the main screen that forces the activity's lazily created switch to a fixed
 * state. The index chosen at construction decides the state, so one instance always sets the same
 * value.
 */
package app.driver.ui4;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.lanviren.taxi.driver.view.DriverMainActivity;

import kotlin.Lazy;

public final class SwitchToggleClickListener implements View.OnClickListener {
    public final int index;
    public final DriverMainActivity activity;

    public SwitchToggleClickListener(DriverMainActivity driverMainActivity, int index) {
        this.index = index;
        this.activity = driverMainActivity;
    }

    @Override
    public final void onClick(View view) {
        DriverMainActivity driverMainActivity = this.activity;
        // Index 0 unchecks the switch; any other index checks it. Setting the state it already has
        // changes nothing, and a real change reaches whatever checked-change listener the switch
        // holds.
        switch (this.index) {
            case 0:
                int i0 = DriverMainActivity.NO_FLAGS;
                ((SwitchCompat) ((Lazy) driverMainActivity.lazyDependency23).getValue()).setChecked(false);
                return;
            default:
                int i1 = DriverMainActivity.NO_FLAGS;
                ((SwitchCompat) ((Lazy) driverMainActivity.lazyDependency23).getValue()).setChecked(true);
                return;
        }
    }
}
