// Stands in for Firebase Performance Monitoring's component registrar (firebase-perf is not served) with
// the factory app.registry.ComponentDispatcher kind 0 hands on to: b = the registrar's component lambda
// (the UI executor's Qualified, the container) that builds the early performance component from the
// container's FirebaseApp, its StartupTime and the UI executor.
package com.google.firebase.perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.StartupTime;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    public static FirebasePerfEarly b(Qualified<Executor> uiExecutor, ComponentContainer container) {
        return new FirebasePerfEarly(container.get(FirebaseApp.class),
                container.getProvider(StartupTime.class).get(), container.get(uiExecutor));
    }
}
