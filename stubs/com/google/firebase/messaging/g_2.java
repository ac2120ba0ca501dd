// Stands in for firebase-messaging's EnhancedIntentService (machine name com.google.firebase.messaging.g_2), the
// service base that counts the intents it was started with; its finishTask(intent), called here as a(intent)
// (app.config.ImageCodec's onComplete once the handling task is done), is private in the served artifact, so the
// plain thing is done here: one started intent is finished, and the service stops itself once none is running.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class g_2 extends Service {
    private final Object lock = new Object();
    private int lastStartId;
    private int runningTasks;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            runningTasks++;
        }
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** finishTask(intent): the handled intent is done; once no started intent is running, the service stops. */
    public final void a(Intent intent) {
        synchronized (lock) {
            runningTasks--;
            if (runningTasks == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }
}
