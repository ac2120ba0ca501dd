package app.data;

/**
 * The address picker's favorites source (HintsPresenter hands it, from the hints module's
 * favoritesRepositoryProvider, to its app.hints.HintRepository). No caller reads a member of it.
 */
public interface FavoritesRepository {
}
