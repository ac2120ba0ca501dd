package app.data;

/**
 * The address picker's search source (HintsPresenter hands it, from the hints module's
 * searchRepositoryProvider, to its app.hints.HintRepository). No caller reads a member of it.
 */
public interface SearchRepository {
}
