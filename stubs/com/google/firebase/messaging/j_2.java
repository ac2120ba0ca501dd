// Stands in for two firebase-messaging classes R8 merged under one machine name (com.google.firebase.messaging.j_2):
// FcmBroadcastProcessor, built over a context, whose process(intent) is b(intent) (app.factory2.MultiDispatchLambda
// broadcasts the NEW_TOKEN intent through it; handed on to the served FcmBroadcastProcessor), and
// RequestDeduplicator's in-flight getToken requests by key, b (getTokenRequests, an androidx ArrayMap; the
// continuation app.config.ImageCodec runs once a request finishes removes its key under the deduplicator's lock).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;

public final class j_2 {
    public final ArrayMap<String, Task<String>> b = new ArrayMap<>();

    private final Context context;

    public j_2(Context context) {
        this.context = context;
    }

    public Task<Integer> b(Intent intent) {
        return new FcmBroadcastProcessor(context).process(intent);
    }
}
