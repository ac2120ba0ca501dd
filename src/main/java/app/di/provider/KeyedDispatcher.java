/*
 * Routes an ApiDisposeObject to the Consumer registered for its ObjectType. apply runs that
 * consumer and returns TRUE, or returns FALSE when no consumer is registered for the type.
 */
package app.di.provider;

import app.api.ApiDisposeObject;
import app.api.ObjectType;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

public final class KeyedDispatcher implements Function {
    /**
     * Maps ObjectType to Consumer. The constructor puts one entry, and the public map can take
     * more.
     */
    public final HashMap consumers = new HashMap();

    public KeyedDispatcher(ObjectType objectType, Consumer consumer) {
        this.consumers.put(objectType, consumer);
    }

    @Override
    public final Object apply(Object obj) {
        // A non-ApiDisposeObject argument fails this cast with ClassCastException, and a null
        // argument fails on the type read below.
        ApiDisposeObject apiDisposeObject = (ApiDisposeObject) obj;
        Consumer consumer = (Consumer) this.consumers.get(apiDisposeObject.type);
        if (consumer != null) {
            consumer.accept(apiDisposeObject);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
