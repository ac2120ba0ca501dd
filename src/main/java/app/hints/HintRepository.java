package app.hints;

import app.data.FavoritesRepository;
import app.data.HistoryRepository;
import app.data.SearchRepository;

/**
 * The address picker's hint sources (HintsPresenter.hintStore, built in applyState from the hints
 * module's three providers, in this order): the address search, the driver's favourite places and
 * the history of used places.
 */
public final class HintRepository {
    public final SearchRepository search;
    public final FavoritesRepository favorites;
    public final HistoryRepository history;

    public HintRepository(SearchRepository search, FavoritesRepository favorites, HistoryRepository history) {
        this.search = search;
        this.favorites = favorites;
        this.history = history;
    }
}
