/*
 * Wraps a PreferenceStore; StoreUpdate writes the default navigation app into it.
 */
package app.navigation;

import app.factory2.PreferenceStore;

public final class ConfigHolder {

    public final PreferenceStore config;

    public ConfigHolder(PreferenceStore config) {
        this.config = config;
    }
}
