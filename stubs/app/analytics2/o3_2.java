// Stands in for Play services measurement's service connection (machine name app.analytics2.o3_2): c =
// its service client; connection changes are handed to the client on the measurement worker.
package app.analytics2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class o3_2 implements ServiceConnection {
    public final p3_2 c;

    public o3_2(p3_2 client) {
        this.c = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        c.a.i.j2(c::onConnected);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        c.a.i.j2(() -> c.l2(name));
    }
}
