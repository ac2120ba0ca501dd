// Stands in for the library's broadcast receivers that call back their owner (machine name v9.c_2,
// merged, with an int kind). Kind 3: AppCompat's auto night-mode receiver; a received broadcast tells
// its owning component that the state it watches changed (BaseComponent.onResume).
package v9;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.binding.BaseComponent;

public final class c_2 extends BroadcastReceiver {
    public final Object owner;
    public final int kind;
    /** The owner under the measurement code's name (dispatch5.TaskRunnable kind 13: the measurement object). */
    public final Object b;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.b = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 3) {
            ((BaseComponent) owner).onResume();
            return;
        }
        throw new IllegalStateException("v9.c_2 kind " + kind + " has no receiver");
    }
}
