/*
 * Holds a configuration entry's key, value, IP version type and data source; the constructor
 * parameters map in order onto key, value, type and source.
 */
package model;

import annotation.loader.DataSource;
import app.net.IpVersion;

public final class ConfigEntry {
    public final String key;
    public final String value;
    public final IpVersion type;
    public final DataSource source;

    public ConfigEntry(String name, String format, IpVersion datatype, DataSource dataSource) {
        this.key = name;
        this.value = format;
        this.type = datatype;
        this.source = dataSource;
    }
}
