package app.modules;

/**
 * The address picker's repositories (HintsPresenter reads them from the component's hintsModule
 * into its app.hints.HintRepository): providers of the app.data.SearchRepository,
 * FavoritesRepository and HistoryRepository.
 */
public final class HintsModule {
    public final w30.f_2 searchRepositoryProvider;
    public final w30.f_2 favoritesRepositoryProvider;
    public final w30.f_2 historyRepositoryProvider;

    public HintsModule(w30.f_2 searchRepositoryProvider, w30.f_2 favoritesRepositoryProvider, w30.f_2 historyRepositoryProvider) {
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
    }
}
