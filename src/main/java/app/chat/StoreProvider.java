package app.chat;

import app.factory2.PreferenceStore;
import app.inject.ModuleProvider;
import config.FormatSettings;

// Provider whose result is chosen by selector, built from the PreferenceStore of the given provider
public final class StoreProvider implements w30.f_2 {
    public final int selector;
    public final ModuleProvider provider;

    public StoreProvider(ModuleProvider provider, int selector) {
        this.selector = selector;
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        // Each call fetches the preference store from the provider again, so the result is built
        // fresh and nothing is cached between calls.
        switch (selector) {
            case 0: {
                // Provide a ChatReceiptStore built on the preference store
                PreferenceStore prefs = (PreferenceStore) provider.get();
                return new ChatReceiptStore(prefs);
            }
            default: {
                // Provide a new FormatSettings and remove the saved addresses entry
                PreferenceStore prefs = (PreferenceStore) provider.get();
                FormatSettings settings = new FormatSettings();
                // Every selector other than 0 removes the "savedAddresses" entry as a side effect
                // of building FormatSettings; calling get() twice removes it twice.
                prefs.remove("savedAddresses");
                return settings;
            }
        }
    }
}
