/*
 * Serves profile documents to callers from one DocumentStore that its constructor keeps filled.
 * Profiles from the router's profile subject are wrapped with ChannelEventConsumer kind 2 and h(),
 * then with DocumentMapper kind 26, and a kind-0 CacheRefresher is subscribed to the result. Items
 * from the holder's queue go to a kind-1 CacheRefresher that clears the loaded flag. The query
 * methods then read that same store.
 */
package app.factory2;

import app.api.ProfileDocument;
import delivery.MessageSource;
import app.driver.router.DriverServiceActor;
import app.mapping.DocumentMapper;
import app.notifications.ChannelEventConsumer;
import app.ui.gateway.ProviderSource;

import java.util.Objects;
import java.util.Optional;

import q50.e0_2;

import ui.DocumentStore;

public final class CacheSource implements ProviderSource {
    public final DocumentStore cache;

    public CacheSource(MessageSource dependencies, ComponentHolder holder, DocumentStore store) {
        e50.b_2 disposables = new e50.b_2(0);
        this.cache = store;
        DriverServiceActor actor = dependencies.router.handlers;
        d60.b_2 profiles = actor.profileSubject;
        ChannelEventConsumer profileFilter = new ChannelEventConsumer(actor, 2);
        profiles.getClass();
        d50.m_2 distinct = e0.d_2.C(new e0_2(profiles, profileFilter, 3)).h();
        DocumentMapper mapper = new DocumentMapper(26);
        distinct.getClass();
        d50.m_2 documents = e0.d_2.C(new e0_2(distinct, mapper, 3));
        Objects.requireNonNull(store);
        CacheRefresher refresher = new CacheRefresher(store, 0);
        cg.e_2 errorHandler = i50.f_2.f;
        documents.getClass();
        l50.i_2 documentsObserver = new l50.i_2(refresher, errorHandler);
        documents.d(documentsObserver);
        d50.m_2 queue = d50.m_2.wrap(holder.getQueue());
        CacheRefresher resetter = new CacheRefresher(store, 1);
        queue.getClass();
        l50.i_2 queueObserver = new l50.i_2(resetter, errorHandler);
        queue.d(queueObserver);
        disposables.d(documentsObserver, queueObserver);
    }

    @Override
    public final d50.m_2 getSession() {
        DocumentStore store = this.cache;
        return store.updates.v(store.documents.values());
    }

    @Override
    public final ProfileDocument findAccount(String s) {
        // Looks the document up by its code; an unknown code yields null.
        return (ProfileDocument) cache.documents.get(s);
    }

    @Override
    public final Optional getCurrent() {
        DocumentStore store = this.cache;
        // Empty until a list has arrived, and again after a queue event. The value is the map's
        // live values view, so it reflects later refreshes.
        if (store.loaded) {
            return Optional.of(store.documents.values());
        }
        return Optional.empty();
    }
}
