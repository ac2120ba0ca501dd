package app.binding;

import app.dispatch8.EmailRequest;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns each value a bound view or stream emits into the screen event of one type, through the
 * pipeline builder's event factory (EmailRequest kind 27, createEvent). Kind 0 (text changes)
 * passes the text as a String; kinds 1, 2 and 4 (clicks with an action, any stream, clicks) pass
 * the value as emitted.
 */
public final class EventFunction implements Function<Object, Object> {
    public final EmailRequest builder;
    public final Enum<?> type;
    public final int kind;

    public EventFunction(EmailRequest builder, Enum<?> type, int kind) {
        this.builder = builder;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return builder.createEvent(type, value == null ? null : value.toString());
            default:
                return builder.createEvent(type, value);
        }
    }
}
