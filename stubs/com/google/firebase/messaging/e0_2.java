// Stands in for Firebase Messaging's WakeLockHolder under its machine name (the served class is
// package-private): b(intent) is completeWakefulIntent, releasing the wake lock held for a wakeful
// intent once its handling task is done (app.platform.CallbackAdapter kind 8).
package com.google.firebase.messaging;

import android.content.Intent;

public final class e0_2 {
    private e0_2() {
    }

    public static void b(Intent intent) {
        WakeLockHolder.completeWakefulIntent(intent);
    }
}
