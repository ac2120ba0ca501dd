package qs;

import android.view.View;

import app.driver.event.DriverAction;
import app.driver.event.JobListMessage;

/**
 * The app's own merged click listener (machine name kept): kind picks what a click does on the
 * object it was made for. Kind 8 (DriverMainPresenter.createHost's action button, the SOS button):
 * the host (ay.b_2) sends SOS_REQUESTED, which the presenter's onEvent handles as ordinal 8.
 * Written from its call site (assumed, see NAMES.md).
 */
public final class g_2 implements View.OnClickListener {
    public final Object a;
    public final int kind;

    public g_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8:
                ((ay.b_2) a).send(new JobListMessage(DriverAction.SOS_REQUESTED, null));
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
