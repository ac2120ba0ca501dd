/*
 * Keeps a registry from integer message ids to handler functions, at most one function per id.
 * Building the router attaches it to its DriverServiceActor. All object-type handlers go under id
 * 200 in one KeyedDispatcher: the first register call creates it through addHandler, and later
 * calls add to its consumers.
 */
package app.inject;

import app.api.ApiDisposeObject;
import app.api.ObjectType;
import app.di.provider.KeyedDispatcher;
import app.driver.router.DriverServiceActor;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import app.text.MaskFormatter;

public final class MessageRouter {

    /**
     * A raw map keyed by boxed Integer message ids; addHandler writes to it and register reads id
     * 200 from it.
     */
    public final HashMap registry = new HashMap<>();
    /** The document codes completed in this session (DriverStepController kind 2 reads them). */
    public final DocumentSession session = new DocumentSession();
    public final DriverServiceActor handlers;

    public MessageRouter(DriverServiceActor handlers) {
        this.handlers = handlers;
        handlers.attach(this);
    }

    // All object-type handlers share message id 200 through one KeyedDispatcher.
    public final void register(ObjectType type, Consumer type2) {
        // Example: the first register(A, c) finds nothing under 200 and stores a new
        // KeyedDispatcher(A, c); a later register(B, d) finds that dispatcher and puts B with d
        // into its consumers.
        Function function = (Function) registry.get(200);
        if (function != null) {
            if (function instanceof KeyedDispatcher) {
                KeyedDispatcher function2 = (KeyedDispatcher) function;
                function2.consumers.put(type, type2);
                return;
            }
            // Reached when id 200 holds a function that was added directly through addHandler and
            // is not a KeyedDispatcher; the message names that function and ApiDisposeObject.
            Class<ApiDisposeObject> cls = ApiDisposeObject.class;
            String name2 = String.valueOf(function);
            String name = cls.getName();
            throw new RuntimeException(MaskFormatter.concat("Wrong registered handler ", name2, " for ", name));
        }

        KeyedDispatcher function2 = new KeyedDispatcher(type, type2);
        addHandler(200, function2);
    }

    public final void addHandler(int messageId, Function handler) {
        // HashMap.put returns the previous handler, so a duplicate id is found only after the new
        // handler has replaced the old one, and the exception leaves the replacement in the
        // registry.
        Function o = (Function) registry.put(messageId, handler);
        if (o != null) {
            throw new RuntimeException("Tried to register more than one message handler with same message id");
        }
    }
}
