package app.eventstore;

/**
 * A step run on the event store's database or on one of its cursors (the data transport's
 * SQLiteEventStore Function), as app.factory2.MultiDispatchLambda implements it under the name dispatch
 * (kinds 11 to 13: store an event, read events, read the dropped-event counts). The stubs' eventstore
 * StoreFunction is the same step under the name apply (rx.RuleApplier); this implementer's apply is
 * another role, hence the other name.
 */
public interface StoreFunction {
    Object dispatch(Object value);
}
