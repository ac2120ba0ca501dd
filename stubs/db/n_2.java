// Stands in for Play services cloud messaging's messenger client (machine name db.n_2; MessengerIpcClient):
// d(context) = the process's one client, a = the next request id, e(request) = send it. No Play services
// process answers here, so a send fails as an unreachable service does (as db.MessengerRpc).
package db;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;

public final class n_2 {
    private static n_2 instance;

    public int a;

    private n_2() {
    }

    public static synchronized n_2 d(Context context) {
        if (instance == null) {
            instance = new n_2();
        }
        return instance;
    }

    public Task<Bundle> e(m_2 request) {
        return new MessengerRpc().send(request.c);
    }
}
