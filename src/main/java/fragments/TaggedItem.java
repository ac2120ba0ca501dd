/*
 * A CardState built from an existing CardState passed to the base constructor, with a mutable tag
 * added.
 */
package fragments;

import app.card.CardState;

public final class TaggedItem extends CardState {
    public String tag;

    public TaggedItem(CardState source) {
        super(source);
    }
}
