/*
 * Looks up a location by identifier in a shared MediaCache. The constructor subscribes the menu
 * state's location dispatcher to a kind-22 CallbackDispatcher bound to that cache. Each findById
 * call combines what the cache index holds for the id right now with a flow of later cache
 * updates. Those later updates pass a FilterFunction keyed on the id and then a Transformer.
 */
package app.core3;

import java.util.HashMap;
import java.util.Objects;
import java.util.Optional;

import app.model3.Identifier;
import app.model3.Location;

import app.util.FlowUtils;

import state.BannerState;

import io.reactivex.rxjava3.disposables.Disposable;

import flow.Flow;

import app.common.CallbackDispatcher;
import media.MediaCache;

import operators.EmptySupplier;
import operators.MappedFlow;
import operators.SubjectSource;

import app.navigation.FilterFunction;

import subjects.Dispatcher;

import app.collect.ObjectHashTable;

import app.transform.Transformer;

public final class ItemLookup {
    public final MediaCache cache;

    public ItemLookup(BannerState menuModel, MediaCache cache) {
        this.cache = cache;

        Dispatcher dispatcher = menuModel.menuState.handlers.locationUpdates;
        CallbackDispatcher eventDispatcher = new CallbackDispatcher(cache, 22);
        Disposable subscription = FlowUtils.toFlow(new SubjectSource(dispatcher, eventDispatcher)).toSubscription();
        new ObjectHashTable(16, 0).addElement(subscription);
    }

    public final Flow findById(Identifier waypointId) {
        MediaCache locationCache = this.cache;
        Dispatcher fetchTrigger = (Dispatcher) locationCache.dispatcher;
        FilterFunction predicate = new FilterFunction(waypointId, 1);
        Flow cacheUpdates = FlowUtils.create(new MappedFlow(fetchTrigger, predicate, 5));
        Transformer transformer = new Transformer(14);
        Flow preloadFlow = FlowUtils.create(new MappedFlow(cacheUpdates, transformer, 3));

        HashMap cached = (HashMap) locationCache.index;
        Flow other;
        // A key that maps to null takes the empty branch, just like a missing key, so that id gets
        // no initial value and only later updates. A present entry is emitted once, wrapped in an
        // Optional.
        if (cached.get(waypointId) != null) {
            other = Flow.just(Optional.ofNullable((Location) cached.get(waypointId)));
        } else {
            other = FlowUtils.create(EmptySupplier.EMPTY);
        }

        Objects.requireNonNull(other, "other is null");
        // The merge keeps both sources live, so a subscriber gets the cached entry, if there is
        // one, as well as every update that passes the id filter.
        return Flow.merge(other, preloadFlow);
    }
}
