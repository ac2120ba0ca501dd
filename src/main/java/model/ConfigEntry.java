package model;

import annotation.loader.DataSource;
import schema.DataType;

/**
 * Immutable key, value, type and source tuple; nothing is validated, so any field may be null.
 */
public final class ConfigEntry {
    public final String key;
    public final String value;
    public final DataType type;
    public final DataSource source;

    public ConfigEntry(String name, String format, DataType datatype, DataSource dataSource) {
        this.key = name;
        this.value = format;
        this.type = datatype;
        this.source = dataSource;
    }
}
