package app.registry;

import android.content.Context;

import app.lambdas.ContextController;
import app.lambdas.ControllerListener;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import components.InstanceFactory;
import components.MutableValue;

import controller.ContainerLoader;

import java.util.concurrent.Executor;

import platform.PlatformApp;

import publishing.Publisher;

/**
 * Picks one of several factory bodies by the index fixed at construction; one instance serves
 * exactly one case, so the index must match what the registration expects.
 */
public final class ComponentDispatcher implements InstanceFactory {
    public final int index;
    public final MutableValue payload;

    public ComponentDispatcher(MutableValue payload, int i) {
        this.index = i;
        this.payload = payload;
    }

    @Override
    public final Object create(ContainerLoader loader) {
        int i = this.index;
        MutableValue provider = this.payload;
        switch (i) {
            case 0:
                return FirebasePerfRegistrar.b(provider, loader);
            case 1:
                return new ContextController((Context) loader.get(Context.class), ((PlatformApp) loader.get(PlatformApp.class)).getKey(), loader.resolveAll(MutableValue.of(ControllerListener.class)), loader.provider(Publisher.class), (Executor) loader.resolve(provider));
            case 2:
                return FirebaseMessagingRegistrar.a(provider, loader);
            // Any index other than 0, 1 or 2 falls through to the remote config factory, so an
            // out-of-range index fails silently rather than throwing.
            default:
                return RemoteConfigRegistrar.a(provider, loader);
        }
    }
}
