/*
 * Handles the outcome of an autocomplete places request for the presenter it holds. Mode 0 treats
 * the value as a Throwable and logs it. Any other mode replaces the presenter's session id with a
 * new random UUID and saves it under the autocompleteSession preference key.
 */
package app.autocomplete;

import app.factory2.PreferenceStore;
import app.logging.Logger2;
import functions.ResultListener;
import java.util.UUID;

public final class AutocompleteCallback implements ResultListener {

    public final int mode;
    
    public final AutocompletePresenter presenter;

    public AutocompleteCallback(AutocompletePresenter autocompletePresenter, int i) {
        this.mode = i;
        this.presenter = autocompletePresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                ((Logger2) presenter.logger).error("Error on loading autocomplete places", (Throwable) obj);
                return;
            default:
                AutocompletePresenter autocompletePresenter = presenter;
                // Throws a NullPointerException here if presenter is null, before any session id
                // is made.
                autocompletePresenter.getClass();
                // A fresh session id after each completed request.
                String uuid = UUID.randomUUID().toString();
                autocompletePresenter.session = uuid;
                ((PreferenceStore) autocompletePresenter.preferenceStore).putString("autocompleteSession", uuid);
                return;
        }
    }
}
