// Stands in for Firebase Messaging's WithinAppServiceConnection.BindRequest under its machine name (the
// served class is package-private): a the intent to deliver to the in-app service, b the completion
// its sender waits on (app.binding.TaskRunnable kind 15 completes it when the service takes too long).
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class g0_2 {
    public final Intent a;
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

    public g0_2(Intent intent) {
        this.a = intent;
    }
}
