package app.account;

import app.factory2.PreferenceStore;
import app.options.OptionItem;

/**
 * The saved settings of the driver's cards, by card key (app.config.ImageCodec kinds 20/21, the
 * card settings screen): the amount set for a card and the option picked for it, kept in a
 * preference store under the card key with a suffix (keys assumed).
 */
public final class CardsManager {
    public final PreferenceStore store;

    public CardsManager(PreferenceStore store) {
        this.store = store;
    }

    /** Saves the amount set for the card. */
    public final void saveValue(String cardKey, long amount) {
        store.putString(cardKey + "_amount", String.valueOf(amount));
    }

    /** Saves the option picked for the card: the option's value, as text. */
    public final void saveOption(String cardKey, OptionItem option) {
        store.putString(cardKey + "_option", String.valueOf(option.value));
    }
}
