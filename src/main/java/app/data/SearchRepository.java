package app.data;

import app.api.AutocompleteHint;

/**
 * The address picker's search source (HintsPresenter hands it, from the hints module's
 * searchRepositoryProvider, to its app.hints.HintRepository). Its two searches are what the
 * picker's chains run (app.driver.ui.ScreenBinding 2 and 9): the hints for a typed address, and the
 * place of a chosen hint. Implemented by app.autocomplete.AutocompletePresenter.
 */
public interface SearchRepository {
    /** The autocomplete hints for the typed text (a Single of a List of AutocompleteHint). */
    d50.u_2 findHints(String query);

    /** The chosen hint's place (a Single of app.model3.Address2). */
    d50.u_2 findPlace(AutocompleteHint hint);
}
