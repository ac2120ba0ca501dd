// Stands in for Firebase Remote Config's component registrar (firebase-config is not served) with the
// factory app.registry.ComponentDispatcher's default kind hands on to: a = the registrar's component lambda
// (the blocking executor's Qualified, the container) that builds the remote-config component from the
// container's context and that executor.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

public final class RemoteConfigRegistrar {
    private RemoteConfigRegistrar() {
    }

    public static RemoteConfigComponent a(Qualified<? extends Executor> blockingExecutor, ComponentContainer container) {
        return new RemoteConfigComponent(container.get(Context.class), container.get(blockingExecutor));
    }
}
