package app.obvedex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A value of the embedded script engine: undefined/null and the control-flow completions
 * ({@link Completion}), booleans, numbers, strings, arrays, objects and functions. Any value may
 * carry named properties; {@link #getResolver} gives the built-in methods its kind supports (the
 * apply op calls them with the value as first argument).
 */
public abstract class Value {
    /** Own named properties; null until the first one is set. */
    public Map<String, Value> properties;

    /** The property of that name, or undefined. */
    public Value get(String name) {
        if (properties != null) {
            Value value = properties.get(name);
            if (value != null) {
                return value;
            }
        }
        return Completion.UNDEFINED;
    }

    public void set(String name, Value value) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        properties.put(name, value);
    }

    /** Whether the name is an own property or a built-in method of this value. */
    public boolean has(String name) {
        return (properties != null && properties.containsKey(name)) || "hasOwnProperty".equals(name);
    }

    /** The built-in method of that name. */
    public Resolver getResolver(String name) {
        if ("hasOwnProperty".equals(name)) {
            return BuiltinFunction.INSTANCE;
        }
        throw new IllegalStateException("TypeError: " + name + " is not a function");
    }

    /** The keys a for-in loop visits: the own property names, as strings. */
    public Iterator<Value> keys() {
        ArrayList<Value> keys = new ArrayList<>();
        if (properties != null) {
            for (String name : properties.keySet()) {
                keys.add(new StringValue(name));
            }
        }
        return keys.iterator();
    }
}
