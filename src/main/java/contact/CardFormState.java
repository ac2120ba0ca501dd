/*
 * Carries one snapshot of the card form from the presenter that builds it to the one that shows
 * it. Every field is final and set once by the constructor, so a changed form means a new
 * instance. Each text field holds what was typed so far, and each boolean says whether its field
 * is shown.
 */
package contact;

import app.driver.core.CountryCode;

/**
 * The payload of CardEvent.SHOW_CARDHOLDER_INFO: the card entered so far and, for each cardholder
 * field, its text and whether the gateways' form rules ask for it (AddCardPresenter builds it,
 * CardFormPresenter shows it).
 */
public final class CardFormState {
    /**
     * The card number, expiry date and CVV keep only visibility flags here; no text for them sits
     * beside card.
     */
    public final UserFields card;
    public final boolean cardNumberVisible;
    public final boolean expireDateVisible;
    public final boolean cvvVisible;
    public final String nameText;
    public final boolean nameVisible;
    public final String emailText;
    public final boolean emailVisible;
    public final String dniText;
    public final boolean dniVisible;
    /**
     * The country is held as a CountryCode rather than as text, with countryVisible as its flag.
     */
    public final CountryCode country;
    public final boolean countryVisible;
    public final String cityText;
    public final boolean cityVisible;
    public final String streetAddressText;
    public final boolean streetAddressVisible;
    public final String payerNameText;
    public final boolean payerNameVisible;
    /**
     * nationalNumberText has no flag of its own, and paymentMethodsVisible has no text.
     */
    public final String nationalNumberText;
    public final boolean paymentMethodsVisible;

    /**
     * The twenty arguments follow the field order, each text before its flag. Two neighbouring
     * Strings or booleans swapped by a caller would still compile.
     */
    public CardFormState(UserFields card, boolean cardNumberVisible, boolean expireDateVisible, boolean cvvVisible,
            String nameText, boolean nameVisible, String emailText, boolean emailVisible, String dniText,
            boolean dniVisible, CountryCode country, boolean countryVisible, String cityText, boolean cityVisible,
            String streetAddressText, boolean streetAddressVisible, String payerNameText, boolean payerNameVisible,
            String nationalNumberText, boolean paymentMethodsVisible) {
        this.card = card;
        this.cardNumberVisible = cardNumberVisible;
        this.expireDateVisible = expireDateVisible;
        this.cvvVisible = cvvVisible;
        this.nameText = nameText;
        this.nameVisible = nameVisible;
        this.emailText = emailText;
        this.emailVisible = emailVisible;
        this.dniText = dniText;
        this.dniVisible = dniVisible;
        this.country = country;
        this.countryVisible = countryVisible;
        this.cityText = cityText;
        this.cityVisible = cityVisible;
        this.streetAddressText = streetAddressText;
        this.streetAddressVisible = streetAddressVisible;
        this.payerNameText = payerNameText;
        this.payerNameVisible = payerNameVisible;
        this.nationalNumberText = nationalNumberText;
        this.paymentMethodsVisible = paymentMethodsVisible;
    }
}
