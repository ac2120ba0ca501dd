/*
 * Payment card brands, each paired with an integer code, plus a static lookup that maps a code
 * back to its brand. The codes run from 1 to 22 with 7 unused.
 */
package app.api;

public enum PaymentCardBrand
{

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
     * This is the number that identifies the brand. fromCode maps the same numbers back to
     * constants.
     */
    public final int code;

    PaymentCardBrand(int i)
    {
        this.code = i;
    }

    /**
     * A switch returns the constant for each listed code. For example, 8 returns
     * `DINERS_CLUB_INTERNATIONAL` and 13 returns `UNKNOWN`. Code 7, zero, negatives and anything
     * above 22 return null rather than `UNKNOWN`, so callers must handle a null result.
     */
    public static PaymentCardBrand fromCode(int code)
    {
        switch (code)
        {
            case 1 :
                return VISA;
            case 2 :
                return MASTER_CARD;
            case 3 :
                return AMERICAN_EXPRESS;
            case 4 :
                return DISCOVER;
            case 5 :
                return JCB;
            case 6 :
                return CARTE_BLANCHE;
            case 8 :
                return DINERS_CLUB_INTERNATIONAL;
            case 9 :
                return LASER;
            case 10 :
                return MAESTRO;
            case 11 :
                return SOLO;
            case 12 :
                return SWITCH;
            case 13 :
                return UNKNOWN;
            case 14 :
                return BELKART;
            case 15 :
                return UATP;
            case 16 :
                return RUPAY;
            case 17 :
                return UNIONPAY;
            case 18 :
                return ELO;
            case 19 :
                return CABAL;
            case 20 :
                return MADA;
            case 21 :
                return HIPERCARD;
            case 22 :
                return CODENSA;
        }

        return null;
    }
}
