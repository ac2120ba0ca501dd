package app.autocomplete;

import app.api.AutocompleteHint;
import app.data.SearchRepository;
import app.factory2.AppContext;
import app.factory2.DelegatingProvider;
import app.factory2.PreferenceStore;
import app.factory2.SessionLoader;
import app.logging.Logger2;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The address picker's place search (app.data.SearchRepository; the hints module's search
 * repository) as its callbacks (AutocompleteCallback) use it: the logger that load failures go to,
 * the current autocomplete session id, and the preference store that keeps that id under
 * "autocompleteSession". Its searches run the places search of app.factory2.AppContext: the hints
 * for a text (SessionLoader) and a chosen hint's place (DelegatingProvider 0), both in the session.
 */
public class AutocompletePresenter implements SearchRepository {
    public final Logger2 logger = Logger2.forClass(AutocompletePresenter.class);
    public final PreferenceStore preferenceStore;
    public final AppContext places;
    /** The session id sent with autocomplete requests; a fresh one after each resolved place. */
    public String session;

    public AutocompletePresenter(PreferenceStore preferenceStore, AppContext places) {
        this.preferenceStore = preferenceStore;
        this.places = places;
        String stored = preferenceStore.getString("autocompleteSession", null);
        this.session = stored != null ? stored : UUID.randomUUID().toString();
    }

    /**
     * The hints for the typed text; none when the search finds nothing or fails (logged). Assumed:
     * the picker gives the search no centre point and no radius (0: not sent).
     */
    @Override
    public d50.u_2 findHints(String query) {
        d50.h_2 hints = e0.d_2.B(new o50.f_2(new SessionLoader(places, query, null, 0f, session), 1));
        return hints.e(new AutocompleteCallback(this, 0)).b(new ArrayList());
    }

    /** The hint's place (its own address, else the server's place details); a new session once it is known. */
    @Override
    public d50.u_2 findPlace(AutocompleteHint hint) {
        d50.u_2 place = d50.u_2.wrap(io.reactivex.rxjava3.core.Single.defer(
                () -> (d50.u_2) new DelegatingProvider(places, hint, session, 0).get()));
        return d50.u_2.wrap(place.doOnSuccess(new AutocompleteCallback(this, 1)));
    }
}
