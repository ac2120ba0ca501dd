package app.card;

/**
 * The card form's entered values as AddCardPresenter hands them to the card submission: month and
 * year are null when no expiry date was entered, country is the default phone country's code and
 * phoneNumber is already formatted against the selected phone country. Field names follow
 * app.model3.CardAccountRequestData, which the submission fills from them.
 */
public final class CardDetails {
    public final String cardNumber;
    public final Integer expireMonth;
    public final Integer expireYear;
    public final String cvv;
    public final String postalCode;
    public final String holderName;
    public final String email;
    public final String identityNumber;
    public final String country;
    public final String city;
    public final String streetAddress;
    public final String payerName;
    public final String phoneNumber;

    public CardDetails(String cardNumber, Integer expireMonth, Integer expireYear, String cvv, String postalCode,
            String holderName, String email, String identityNumber, String country, String city,
            String streetAddress, String payerName, String phoneNumber) {
        this.cardNumber = cardNumber;
        this.expireMonth = expireMonth;
        this.expireYear = expireYear;
        this.cvv = cvv;
        this.postalCode = postalCode;
        this.holderName = holderName;
        this.email = email;
        this.identityNumber = identityNumber;
        this.country = country;
        this.city = city;
        this.streetAddress = streetAddress;
        this.payerName = payerName;
        this.phoneNumber = phoneNumber;
    }
}
