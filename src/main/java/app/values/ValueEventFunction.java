package app.values;

import app.dispatch8.EmailRequest;
import app.forms.FieldKey;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns each value a bound view emits into a screen event through the pipeline builder's event
 * factory (EmailRequest kind 27, createEvent), with a value the bind call gave. Kind 10
 * (bindSelection): the list view's selected item (the event type, an enum constant) with the
 * bind call's index as payload; kind 11 (bindChanges): the field's key is the event type, the
 * changed value the payload.
 */
public final class ValueEventFunction implements Function<Object, Object> {
    public final int kind;
    public final EmailRequest builder;
    public final Object value;

    public ValueEventFunction(int kind, EmailRequest builder, Object value) {
        this.kind = kind;
        this.builder = builder;
        this.value = value;
    }

    @Override
    public Object apply(Object emitted) {
        switch (kind) {
            case 10:
                return builder.createEvent((Enum<?>) emitted, value);
            default:
                return builder.createEvent((Enum<?>) (FieldKey) value, emitted);
        }
    }
}
