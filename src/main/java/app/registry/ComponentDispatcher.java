package app.registry;

import android.content.Context;

import app.lambdas.ContextController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import com.google.firebase.components.ComponentContainer;

import java.util.concurrent.Executor;

import com.google.firebase.FirebaseApp;

import com.google.firebase.platforminfo.UserAgentPublisher;

/**
 * Picks one of several factory bodies by the index fixed at construction; one instance serves
 * exactly one case, so the index must match what the registration expects.
 */
public final class ComponentDispatcher implements ComponentFactory {
    public final int index;
    public final Qualified payload;

    public ComponentDispatcher(Qualified payload, int i) {
        this.index = i;
        this.payload = payload;
    }

    @Override
    public final Object create(ComponentContainer loader) {
        int i = this.index;
        Qualified provider = this.payload;
        switch (i) {
            case 0:
                return FirebasePerfRegistrar.b(provider, loader);
            case 1:
                return new ContextController((Context) loader.get(Context.class), ((FirebaseApp) loader.get(FirebaseApp.class)).getPersistenceKey(), loader.setOf(Qualified.unqualified(HeartBeatConsumer.class)), loader.getProvider(UserAgentPublisher.class), (Executor) loader.get(provider));
            case 2:
                return FirebaseMessagingRegistrar.a(provider, loader);
            // Any index other than 0, 1 or 2 falls through to the remote config factory, so an
            // out-of-range index fails silently rather than throwing.
            default:
                return RemoteConfigRegistrar.a(provider, loader);
        }
    }
}
