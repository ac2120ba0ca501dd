/*
 * Sets up the subscriptions that keep a stored history in step with incoming data and clean old
 * entries from a preference store. All the work happens in the constructor, in four parts. It
 * pipes the data source's dispatcher through a RepositoryMapper into storage, and records the
 * smallest timestamp from the source's state subject into minTimestamp. It also runs a second
 * RepositoryMapper on the lifecycle queue, with an ActionRunnable as its completion action.
 * Finally, it combines session state changes with the state subject to delete old generation keys.
 * The fields give the consumers shared state they read and write from their callbacks.
 */
package app.core3;

import app.account.ActionRunnable;
import app.cache.CacheController;
import app.factory2.ComponentHolder;
import app.factory2.PreferenceStore;
import app.pricing.PushNotification;
import app.providers.ActionHandler;
import app.session.SessionComponent;
import app.history.HistoryHolder;
import app.ui.items.ValueMapper;

import java.util.Objects;

import q50.g0_2;

public final class DataSyncManager {
    public final HistoryHolder storage;

    public final PreferenceStore store;

    public final PushNotification dataSource;

    /**
     * Smallest timestamp seen on the state subject, written by CacheCleanupConsumer kind 0. It
     * stays -1 until the first value arrives.
     */
    public long minTimestamp = -1L;

    public DataSyncManager(
            PushNotification dataSource,
            HistoryHolder storageFactory,
            CacheController cacheController,
            PreferenceStore storageCleaner,
            ComponentHolder lifecycleManager) {
        e50.b_2 compositeDisposable = new e50.b_2(0);

        this.dataSource = dataSource;
        this.storage = storageFactory;
        this.store = storageCleaner;

        // The source's dispatcher, and its target below, are cast to concrete types. A source
        // holding another type throws ClassCastException during construction.
        subjects.Dispatcher dispatcher = (subjects.Dispatcher) dataSource.source;

        // Fails fast on a null history holder before the mapper captures it.
        Objects.requireNonNull(storageFactory);
        RepositoryMapper transformer = new RepositoryMapper(storageFactory, 0);


        dispatcher.getClass();
        d50.a_2 syncCompletable = new g0_2(dispatcher, transformer);




        e50.c_2 disposable = e0.d_2.z(syncCompletable).j();
        d50.m_2 BehaviorSubject = d50.m_2.wrap((subjects.StateSubject) dataSource.target);

        // Kind 0 updates minTimestamp on each value. The field initializer sets minTimestamp to -1
        // before the constructor body runs, so the first value delivered is always kept.
        CacheCleanupConsumer timestampConsumer = new CacheCleanupConsumer(this, 0);
        cg.e_2 predicate = i50.f_2.f;



        l50.i_2 timestampObserver = new l50.i_2(timestampConsumer, predicate);

        BehaviorSubject.d(timestampObserver);
        subjects.Dispatcher queue = lifecycleManager.getQueue();

        RepositoryMapper transformer2 = new RepositoryMapper(storageFactory, 1);
        queue.getClass();
        d50.a_2 queueCompletable = new g0_2(queue, transformer2);
        d50.a_2 deferred = e0.d_2.z(queueCompletable);

        // Passed as the completion action of the observer built on the following lines.
        ActionRunnable action = new ActionRunnable(this, 7);

        deferred.getClass();
        l50.f_2 completionObserver = new l50.f_2(0, predicate, action);

        deferred.k(completionObserver);

        // Session state changes, mapped first by ValueMapper kind 2 and then by ActionHandler kind
        // 12.
        d60.b_2 BehaviorSubject2 = ((SessionComponent) cacheController.component).graph.state.changes;

        ValueMapper selector = new ValueMapper(2);



        BehaviorSubject2.getClass();
        d50.m_2 after = e0.d_2.C(new q50.c_2(BehaviorSubject2, selector, 5));



        ActionHandler mapper = new ActionHandler(12);

        after.getClass();



        d50.m_2 after2 = e0.d_2.C(new q50.e0_2(after, mapper, 3)).h();

        ActionHandler mapper2 = new ActionHandler(13);

        d50.m_2 after3 = e0.d_2.C(new q50.c_2(BehaviorSubject, mapper2, 5));
        d50.m_2 b3 = after3.h();





        ActionHandler function = new ActionHandler(14);


        // Combines the session-derived stream with the state-subject stream using ActionHandler
        // kind 14. CacheCleanupConsumer kind 1 consumes the result, so it must emit a PairedList
        // of an Identifier and a Long, or the cast in that consumer fails.
        d50.m_2 across = d50.m_2.B(after2, b3, function);

        CacheCleanupConsumer cleanupConsumer = new CacheCleanupConsumer(this, 1);


        across.getClass();

        l50.i_2 cleanupObserver = new l50.i_2(cleanupConsumer, predicate);

        across.d(cleanupObserver);
        // Collects the four subscriptions into one container.
        compositeDisposable.d(disposable, timestampObserver, completionObserver, cleanupObserver);
    }

}
