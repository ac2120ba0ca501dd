// Stands in for Play services' LifecycleCallback (served: play-services-basement) under its machine name
// i_2: a callback that follows its host's lifecycle (app.task.TaskDispatcher kind 2 replays the host's past
// lifecycle steps to a callback added late: onCreate with its saved state, onStart, onResume, onStop,
// onDestroy). Subclasses are the served class's own.
package com.google.android.gms.common.api.internal;

public abstract class i_2 extends LifecycleCallback {
    protected i_2(LifecycleFragment fragment) {
        super(fragment);
    }
}
