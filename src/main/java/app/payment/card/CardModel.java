package app.payment.card;

import app.model3.Identifier;

/**
 * One saved card as the card list shows it: its id (which card it is) and the text drawn for it
 * (a change of text means the row is redrawn).
 */
public final class CardModel {
    public final Identifier id;
    public final String content;

    public CardModel(Identifier id, String content) {
        this.id = id;
        this.content = content;
    }
}
