package app.suggest;

import app.api.AutocompleteHint;

/**
 * One row of an address hint list: the autocomplete hint it shows (HintsPresenter builds them from
 * saved points, RouteHandler from the server's hints through ValueExtractor kind 9; OfferKey reads
 * the hint's place id, name and address for diffing).
 */
public final class Suggestion {

    public final AutocompleteHint hint;

    public Suggestion(AutocompleteHint hint) {
        this.hint = hint;
    }
}
