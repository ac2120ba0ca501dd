package rules;

import app.core2.SettingsStore;

import java.util.ArrayList;

/**
 * The background restrictions that apply on this device (battery optimization and the like), in the
 * order the restrictions screen lists them, and the settings store that keeps the user's "request
 * denied" answer. RestrictionsPresenter lists and requests the items by index; MenuFragment shows
 * its restrictions row only when the list is not empty.
 */
public final class RestrictionsStore {
    public final ArrayList items;
    public final SettingsStore settings;

    public RestrictionsStore(ArrayList items, SettingsStore settings) {
        this.items = items;
        this.settings = settings;
    }
}
