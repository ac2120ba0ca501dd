/*
 * Exposes a DocumentStore of profile documents as a ProviderSource and keeps it refreshed from two
 * streams. Profile changes from the router's service actor are mapped through a
 * ChannelEventConsumer, passed through distinct(), mapped again by a DocumentMapper, and handed to
 * a kind-0 CacheRefresher. Each item of the orchestrator's queue goes to a kind-1 CacheRefresher
 * on the same registry. The three query methods read the store directly.
 */
package app.core3;

import app.api.ProfileDocument;

import delivery.MessageSource;

import app.util.FlowUtils;

import app.factory2.CacheRefresher;
import app.factory2.ComponentHolder;

import disposables.CompositeDisposable;

import errors.ErrorHandler;

import flow.Flow;

import handlers.Callbacks;

import app.notifications.ChannelEventConsumer;

import observers.ConsumerSubscriber;

import operators.MappedFlow;

import ui.DocumentStore;

import app.driver.router.DriverServiceActor;

import app.mapping.DocumentMapper;

import app.ui.gateway.ProviderSource;

import d60.b_2;

import java.util.Optional;

public final class RegistryFacade implements ProviderSource {
    public final DocumentStore registry;

    public RegistryFacade(MessageSource providers, DocumentStore registry, ComponentHolder orchestrator) {
        CompositeDisposable compositeDisposable = new CompositeDisposable(0);
        this.registry = registry;

        DriverServiceActor store = providers.router.handlers;
        b_2 changes = store.profileSubject;
        ChannelEventConsumer providerMapper = new ChannelEventConsumer(store, 2);
        Flow distinctFlow = FlowUtils.create(new MappedFlow(changes, providerMapper, 3)).distinct();
        DocumentMapper routeMapper = new DocumentMapper(26);
        Flow flow = FlowUtils.create(new MappedFlow(distinctFlow, routeMapper, 3));

        CacheRefresher componentFactory = new CacheRefresher(registry, 0);
        ErrorHandler errorHandler = Callbacks.ERROR_HANDLER;
        ConsumerSubscriber subscriber = new ConsumerSubscriber(componentFactory, errorHandler);
        flow.subscribe(subscriber);

        Flow queue = orchestrator.getQueue();
        CacheRefresher profileFactory = new CacheRefresher(registry, 1);
        ConsumerSubscriber subscriber2 = new ConsumerSubscriber(profileFactory, errorHandler);
        queue.subscribe(subscriber2);

        compositeDisposable.addAll(subscriber, subscriber2);
    }

    @Override
    public final d50.m_2 getSession() {
        // Passes the current values of the documents collection to the store's updates object and
        // returns whatever it gives back.
        DocumentStore registry = this.registry;
        return registry.updates.v(registry.documents.values());
    }

    @Override
    public final ProfileDocument findAccount(String accountId) {
        // Returns what the documents collection holds under accountId, cast to ProfileDocument.
        return (ProfileDocument) this.registry.documents.get(accountId);
    }

    @Override
    public final Optional getCurrent() {
        DocumentStore store = this.registry;
        // The loaded flag separates two cases. A store that has not been filled yet is reported as
        // an empty Optional. A store that is loaded but has no documents is reported as a present,
        // empty collection.
        if (store.loaded) {
            return Optional.of(store.documents.values());
        }
        return Optional.empty();
    }
}
