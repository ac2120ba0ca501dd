// Stands in for Firebase Remote Config's RolloutsStateSubscriber (firebase-config-interop, not served) under
// the renamer's name app.listeners.ClientLifecycleListener: a subscriber told the active rollouts state
// (app.factory2.MultiDispatchLambda's rollouts publish step hands it the state through RolloutTask kind 1).
package app.listeners;

import app.rollouts.RolloutsState;

public interface ClientLifecycleListener {
    void onRolloutsStateChanged(RolloutsState rolloutsState);
}
