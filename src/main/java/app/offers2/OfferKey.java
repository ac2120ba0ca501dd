/*
 * Turns an autocomplete Suggestion into a diff list item. sameItem matches rows by the hint's
 * placeId, and sameContent compares the display name and the address string. A row with the same
 * place but new text therefore counts as the same item with changed content.
 */
package app.offers2;

import app.api.AutocompleteHint;
import lists.DiffItem;
import app.dispatch7.RequestBuilder;
import app.suggest.Suggestion;

import java.util.Objects;

public final class OfferKey extends DiffItem {

    public final String code;
    public final String region;
    public final String zone;
    /** The suggestion the row shows (what a tap on the row picks: ValueExtractor 12). */
    public final Suggestion value;

    public OfferKey(final Suggestion suggestion, final RequestBuilder builder) {
        this.code = suggestion.hint.placeId;
        this.value = suggestion;
        // builder is only checked for null here; getClass throws NullPointerException when it is
        // null.
        builder.getClass();
        final AutocompleteHint hint = suggestion.hint;
        this.region = hint.displayName;
        this.zone = hint.addressString;
    }

    @Override
    public final boolean sameContent(final DiffItem item) {
        final OfferKey key = (OfferKey) item;
        return Objects.equals(this.region, key.region) && Objects.equals(this.zone, key.zone);
    }

    @Override
    public final boolean sameItem(final DiffItem item) {
        final OfferKey key = (OfferKey) item;
        return Objects.equals(this.code, key.code);
    }

}
