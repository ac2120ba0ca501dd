// Stands in for CameraX's CameraDeviceCompatParamsApi21 under its machine name (y.n_2; CameraX is not served
// here): the parameters a camera device's compat wrapper is built with, the handler its capture-session
// callbacks run on (app.factory2.ChainedTask builds it over the session's handler; app.binding.BaseComponent
// keeps it beside the device).
package y;

import android.os.Handler;

public class n_2 {
    public final Handler handler;

    public n_2(Handler handler) {
        this.handler = handler;
    }
}
