package registry;

/** The schema registry's fallback for a message the table does not list. */
public enum SchemaDefaults {
    DEFAULT
}
