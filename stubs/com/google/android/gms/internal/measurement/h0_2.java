// Stands in for Play services' internal Handler subclass under its machine name h0_2 (a plain
// Handler on the given looper): exec.DispatchingExecutor kind 2 posts to it, the analytics hit
// dispatcher (app.obvedex.DispatchController) removes its scheduled dispatch messages from it.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class h0_2 extends Handler {
    /** The int is the merged constructor's kind (5 as its one caller passes); it changes nothing. */
    public h0_2(Looper looper, int kind) {
        super(looper);
    }
}
