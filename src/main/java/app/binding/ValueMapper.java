/*
 * Serves a MarkerBinder in two roles. As a consumer of the subscription's Disposable it flags the
 * binder as subscribed. As a mapper it swaps the map object in a (MapObject, MapEvent) pair for
 * the binder's stored state under that object's id, keeping the event.
 */
package app.binding;

import app.binding4.MarkerBinder;

import controls.MapEvent;

import functions.Mapper;
import io.reactivex.rxjava3.functions.Consumer;

import maps.MapObject;
import maps.MapObjectState;

import io.reactivex.rxjava3.disposables.Disposable;

import pairs.PairedList;

public final class ValueMapper implements Consumer, Mapper {
    public final MarkerBinder presenter;

    public ValueMapper(MarkerBinder binder) {
        this.presenter = binder;
    }

    @Override
    public void accept(Object event) {
        Disposable token = (Disposable) event;
        this.presenter.subscribed = true;
    }

    @Override
    public Object apply(Object pair) {
        PairedList valuePair = (PairedList) pair;
        MapObjectState state = (MapObjectState) this.presenter.objects.get(((MapObject) valuePair.first).id);
        MapEvent mapEvent = (MapEvent) valuePair.second;
        return new PairedList(state, mapEvent);
    }
}
