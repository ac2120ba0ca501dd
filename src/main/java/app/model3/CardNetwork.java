/*
 * Enumerates the card networks a payment card can be tagged with, UNKNOWN included among them.
 */
package app.model3;

public enum CardNetwork {
    VISA,
    MASTER_CARD,
    AMERICAN_EXPRESS,
    DISCOVER,
    JCB,
    CARTE_BLANCHE,
    DINERS_CLUB_INTERNATIONAL,
    LASER,
    MAESTRO,
    SOLO,
    SWITCH,
    UNKNOWN,
    BELKART,
    UATP,
    RUPAY,
    UNIONPAY,
    ELO,
    CABAL,
    MADA,
    HIPERCARD,
    CODENSA
}
