package registry;

import java.util.HashMap;

/**
 * The message schema table, set once by RideProcessor: specs maps a message type id to its
 * schema.MessageSpec; fallback stands for any message it does not list.
 */
public final class SchemaRegistry {
    public static volatile SchemaDefaults fallback;
    public static volatile HashMap specs;

    private SchemaRegistry() {
    }
}
