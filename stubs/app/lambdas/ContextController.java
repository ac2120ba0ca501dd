// Stands in for firebase-common's DefaultHeartBeatController under the renamer's name (app.registry.
// ComponentDispatcher kind 1 builds it as the controller's component lambda does; the served class keeps
// that constructor private): hands every call on to a served controller built the same way.
package app.lambdas;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.heartbeatinfo.HeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatControllers;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ContextController implements HeartBeatController, HeartBeatInfo {
    public final DefaultHeartBeatController delegate;

    public ContextController(Context context, String persistenceKey, Set<HeartBeatConsumer> consumers,
            Provider<UserAgentPublisher> userAgentProvider, Executor backgroundExecutor) {
        this.delegate = HeartBeatControllers.create(context, persistenceKey, consumers, userAgentProvider,
                backgroundExecutor);
    }

    public Task<Void> registerHeartBeat() {
        return delegate.registerHeartBeat();
    }

    @Override
    public Task<String> getHeartBeatsHeader() {
        return delegate.getHeartBeatsHeader();
    }

    @Override
    public HeartBeatInfo.HeartBeat getHeartBeatCode(String heartBeatTag) {
        return delegate.getHeartBeatCode(heartBeatTag);
    }
}
