// Stands in for Play services cloud messaging's CloudMessage (machine name db.a_2; its package is shrunk in the
// served SDK): a = the message's intent (app.task.TaskDispatcher kind 3 acknowledges its message id).
package db;

import android.content.Intent;

public final class a_2 {
    public final Intent a;

    public a_2(Intent intent) {
        this.a = intent;
    }
}
