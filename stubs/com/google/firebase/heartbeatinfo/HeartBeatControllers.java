// Helper beside the served firebase-common's DefaultHeartBeatController: builds one as its private
// five-argument constructor does (storage kept under the app's persistence key), through the package's own
// constructor; app.lambdas.ContextController (the controller under the renamer's name) hands on to it.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatControllers {
    private HeartBeatControllers() {
    }

    public static DefaultHeartBeatController create(Context context, String persistenceKey,
            Set<HeartBeatConsumer> consumers, Provider<UserAgentPublisher> userAgentProvider, Executor backgroundExecutor) {
        return new DefaultHeartBeatController(() -> new HeartBeatInfoStorage(context, persistenceKey), consumers,
                backgroundExecutor, userAgentProvider, context);
    }
}
