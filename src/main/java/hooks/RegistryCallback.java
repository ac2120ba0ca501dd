package hooks;

import java.util.ArrayList;

import app.jobs.JobStore;
import app.pricing.PushNotification;
import app.tasks.ConfigSnapshot;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaManager;

/**
 * The offer registry's snapshot (app.di.SingletonFactory kind 4 sets it as the registry's
 * {@code snapshot}; DispatchingSupplier kind 1 and OrderEventHandler read it as a ConfigSnapshot):
 * its store lists the registry's stored offers (the registry's {@code store} collection) at read
 * time, delivered on the io scheduler (assumed: no reader names the scheduler).
 */
public class RegistryCallback extends ConfigSnapshot {
    public final PushNotification registry;
    public final MediaManager eventSource;
    public final int kind;

    public RegistryCallback(PushNotification registry, MediaManager eventSource, int kind) {
        super(Schedulers.io(), (JobStore) () -> {
            ArrayList jobs = new ArrayList();
            for (Object job : (Iterable) registry.store) {
                jobs.add(job);
            }
            return jobs;
        });
        this.registry = registry;
        this.eventSource = eventSource;
        this.kind = kind;
    }
}
