package app.data;

/**
 * The address picker's history source (HintsPresenter hands it, from the hints module's
 * historyRepositoryProvider, to its app.hints.HintRepository). No caller reads a member of it.
 */
public interface HistoryRepository {
}
