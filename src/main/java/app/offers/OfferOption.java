package app.offers;

/**
 * An option of an offer, listed by OfferOptionEnumValues. No caller names or branches on a
 * constant, so they carry only their position (names and count assumed).
 */
public enum OfferOption {
    CODE_1,
    CODE_2,
    CODE_3
}
