package app.binding;

import app.binding4.MarkerBinder;

import controls.MapEvent;

import functions.Callback;
import functions.Transform;

import maps.MapObject;
import maps.MapObjectState;

import reactive.SubscriptionToken;

import tuples.ValuePair;

public final class ValueMapper implements Callback, Transform {
    public final MarkerBinder presenter;

    public ValueMapper(MarkerBinder binder) {
        this.presenter = binder;
    }

    @Override
    public void accept(Object event) {
        SubscriptionToken token = (SubscriptionToken) event;
        // Any subscription event only marks the binder as subscribed.
        this.presenter.subscribed = true;
    }

    @Override
    public Object apply(Object pair) {
        ValuePair valuePair = (ValuePair) pair;
        // Pairs the event with the stored state for that object's id; an unknown id gives a null
        // state, not an error.
        MapObjectState state = (MapObjectState) this.presenter.objects.get(((MapObject) valuePair.first).id);
        MapEvent mapEvent = (MapEvent) valuePair.second;
        return new ValuePair(state, mapEvent);
    }
}
