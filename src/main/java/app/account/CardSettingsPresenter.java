package app.account;

/**
 * The settings screen of one card (app.config.ImageCodec kinds 20/21 save through it): the cards'
 * settings store and the key of the card shown.
 */
public final class CardSettingsPresenter {
    public final CardsManager cardsManager;
    public String cardKey;

    public CardSettingsPresenter(CardsManager cardsManager, String cardKey) {
        this.cardsManager = cardsManager;
        this.cardKey = cardKey;
    }
}
