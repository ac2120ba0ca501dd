package app.core3;

import app.api.ProfileDocument;

import app.tasks.ProviderRegistry;

import app.util.FlowUtils;

import components.ComponentFactory;
import app.factory2.ComponentHolder;

import disposables.CompositeDisposable;

import errors.ErrorHandler;

import flow.Flow;

import handlers.Callbacks;

import mapping.ProviderMapper;

import observers.ConsumerSubscriber;

import operators.MappedFlow;

import profiles.ProfileRegistry;

import providers.ProviderStore;

import routing.RouteMapper;

import app.ui.gateway.ProviderSource;

import subjects.StateSubject;

import java.util.Optional;

/**
 * Keeps the profile registry in step with provider-store changes, and exposes it as a provider
 * source.
 */
public final class RegistryFacade implements ProviderSource {
    public final ProfileRegistry registry;

    public RegistryFacade(ProviderRegistry providers, ProfileRegistry registry, ComponentHolder orchestrator) {
        CompositeDisposable compositeDisposable = new CompositeDisposable(0);
        this.registry = registry;

        ProviderStore store = providers.source.store;
        StateSubject changes = store.changes;
        ProviderMapper providerMapper = new ProviderMapper(store, 2);
        // distinct drops repeated mapped values before the route mapping, so unchanged providers
        // cause no work.
        Flow distinctFlow = FlowUtils.create(new MappedFlow(changes, providerMapper, 3)).distinct();
        RouteMapper routeMapper = new RouteMapper(0);
        Flow flow = FlowUtils.create(new MappedFlow(distinctFlow, routeMapper, 3));

        ComponentFactory componentFactory = new ComponentFactory(registry, 0);
        ErrorHandler errorHandler = Callbacks.ERROR_HANDLER;
        ConsumerSubscriber subscriber = new ConsumerSubscriber(componentFactory, errorHandler);
        flow.subscribe(subscriber);

        Flow queue = orchestrator.getQueue();
        // Orchestrator queue events go to the registry through factory mode 2.
        ComponentFactory profileFactory = new ComponentFactory(registry, 2);
        ConsumerSubscriber subscriber2 = new ConsumerSubscriber(profileFactory, errorHandler);
        queue.subscribe(subscriber2);

        compositeDisposable.addAll(subscriber, subscriber2);
    }

    @Override
    public final Flow getSession() {
        ProfileRegistry registry = this.registry;
        // Replays every stored profile first, then passes on live updates.
        return registry.updates.startWithAll(registry.store.values());
    }

    @Override
    public final ProfileDocument findAccount(String accountId) {
        return (ProfileDocument) this.registry.store.get(accountId);
    }

    @Override
    public final Optional getCurrent() {
        ProfileRegistry store = this.registry;
        // Empty until the registry is marked current. When current, the Optional holds all values,
        // not one profile.
        if (store.current) {
            return Optional.of(store.store.values());
        }
        return Optional.empty();
    }
}
