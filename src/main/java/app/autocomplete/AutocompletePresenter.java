package app.autocomplete;

import app.factory2.PreferenceStore;
import app.logging.Logger2;

/**
 * The place-autocomplete presenter as its callbacks (AutocompleteCallback) use it: the logger that
 * load failures go to, the current autocomplete session id, and the preference store that keeps
 * that id under "autocompleteSession". No first-commit class builds it yet.
 */
public class AutocompletePresenter {
    public final Logger2 logger;
    public final PreferenceStore preferenceStore;
    /** The session id sent with autocomplete requests; a fresh one after each completed request. */
    public String session;

    public AutocompletePresenter(Logger2 logger, PreferenceStore preferenceStore) {
        this.logger = logger;
        this.preferenceStore = preferenceStore;
    }
}
