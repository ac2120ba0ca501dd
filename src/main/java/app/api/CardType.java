/*
 * Maps card networks to fixed integer codes and back: each constant carries its code, and fromCode
 * reverses the mapping with a switch.
 */
package app.api;

public enum CardType {
    VISA(1),
    MASTER_CARD(2),
    AMERICAN_EXPRESS(3),
    DISCOVER(4),
    JCB(5),
    CARTE_BLANCHE(6),
    DINERS_CLUB_INTERNATIONAL(8),
    LASER(9),
    MAESTRO(10),
    SOLO(11),
    SWITCH(12),
    UNKNOWN(13),
    BELKART(14),
    UATP(15),
    RUPAY(16),
    UNIONPAY(17),
    ELO(18),
    CABAL(19),
    MADA(20),
    HIPERCARD(21),
    CODENSA(22);

    /**
     * Numeric code for the network. Codes run from 1 to 22 with 7 unassigned, so they do not match
     * the constants' ordinal positions.
     */
    public final int code;

    private CardType(int code) {
        this.code = code;
    }

    /**
     * Returns the constant whose code equals n, or null for any value that has no constant, such
     * as 7, 0 or 23; UNKNOWN is returned only for 13 and is not used as a fallback.
     */
    public static CardType fromCode(int n) {
        switch (n) {
            default: {
                return null;
            }
            case 22: {
                return CODENSA;
            }
            case 21: {
                return HIPERCARD;
            }
            case 20: {
                return MADA;
            }
            case 19: {
                return CABAL;
            }
            case 18: {
                return ELO;
            }
            case 17: {
                return UNIONPAY;
            }
            case 16: {
                return RUPAY;
            }
            case 15: {
                return UATP;
            }
            case 14: {
                return BELKART;
            }
            case 13: {
                return UNKNOWN;
            }
            case 12: {
                return SWITCH;
            }
            case 11: {
                return SOLO;
            }
            case 10: {
                return MAESTRO;
            }
            case 9: {
                return LASER;
            }
            case 8: {
                return DINERS_CLUB_INTERNATIONAL;
            }
            case 6: {
                return CARTE_BLANCHE;
            }
            case 5: {
                return JCB;
            }
            case 4: {
                return DISCOVER;
            }
            case 3: {
                return AMERICAN_EXPRESS;
            }
            case 2: {
                return MASTER_CARD;
            }
            // Case 1 has no body, so it falls out of the switch to the VISA return below; every
            // other matched case returns inside the switch.
            case 1: 
        }
        return VISA;
    }
}
