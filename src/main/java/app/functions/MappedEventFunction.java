package app.functions;

import app.dispatch8.EmailRequest;
import io.reactivex.rxjava3.functions.Function;

/**
 * The pipeline builder's bind(observable, type, mapper) step (EmailRequest kind 27, kind 25 here):
 * each value goes through the mapper and becomes the screen event of the given type.
 */
public final class MappedEventFunction implements Function<Object, Object> {
    public final EmailRequest builder;
    public final Enum<?> type;
    public final java.util.function.Function<Object, Object> mapper;
    public final int kind;

    @SuppressWarnings("unchecked")
    public MappedEventFunction(EmailRequest builder, Enum<?> type, java.util.function.Function<?, ?> mapper, int kind) {
        this.builder = builder;
        this.type = type;
        this.mapper = (java.util.function.Function<Object, Object>) mapper;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return builder.createEvent(type, mapper.apply(value));
    }
}
