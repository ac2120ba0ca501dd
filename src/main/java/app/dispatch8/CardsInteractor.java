package app.dispatch8;

import app.logging.Logger2;

/**
 * What the cards screen (CardsPresenter) works with: the card tag index it looks cards up in (an
 * app.binding3.TagIndex) and the log its failed removals and lookups are written to.
 */
public final class CardsInteractor {
    public final Object tagIndex;
    public final Object logger = Logger2.forClass(CardsInteractor.class);

    public CardsInteractor(Object tagIndex) {
        this.tagIndex = tagIndex;
    }
}
