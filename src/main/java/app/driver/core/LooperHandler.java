/*
 * A Handler bound to the given Looper, also usable wherever a Router is expected.
 */
package app.driver.core;

import android.os.Handler;
import android.os.Looper;

import routing.Router;

public final class LooperHandler extends Handler implements Router {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
