// Stands in for a Play services Maps SDK delegate proxy (shrunk; the remote map engine's interface,
// whose call failures androidx.fragment.app.x_2 kind 15 wraps): a binder proxy on ac.a_2.
package mc;

import android.os.IBinder;

public final class d_2 extends ac.a_2 {
    public d_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
