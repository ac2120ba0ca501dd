// Stands in for Firebase Remote Config's rollouts publish lambdas (firebase-config is not served) under the
// renamer's name app.rollouttasks.RolloutTask(listener, state, kind): kind 1 tells one subscriber the new
// rollouts state (RolloutsStateSubscriptionsHandler's executor task; app.factory2.MultiDispatchLambda runs
// it on the handler's executor). No other kind is built.
package app.rollouttasks;

import app.listeners.ClientLifecycleListener;
import app.rollouts.RolloutsState;

public final class RolloutTask implements Runnable {
    public final ClientLifecycleListener listener;
    public final RolloutsState state;
    public final int kind;

    public RolloutTask(ClientLifecycleListener listener, RolloutsState state, int kind) {
        this.listener = listener;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        listener.onRolloutsStateChanged(state);
    }
}
