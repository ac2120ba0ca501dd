/*
 * Enumerates card brands, each with an integer wire code from 1 to 20 and a display label, and
 * maps a code back to its constant.
 */
package app.model3;

public enum CardBrand {
    AMEX(1, "AmEx"),
    BANCOMAT(2, "Bancomat"),
    BANCONTACT(3, "Bancontact"),
    CARTES_BANCAIRES(4, "CartesBancaires"),
    CHINA_UNION_PAY(5, "ChinaUnionPay"),
    DANKORT(6, "Dankort"),
    DISCOVER(7, "Discover"),
    EFTPOS(8, "Eftpos"),
    ELECTRON(9, "Electron"),
    ELO(10, "Elo"),
    GIROCARD(11, "girocard"),
    INTERAC(12, "Interac"),
    JCB(13, "jcb"),
    MADA(14, "mada"),
    MAESTRO(15, "Maestro"),
    MASTER_CARD(16, "MasterCard"),
    MIR(17, "Mir"),
    PRIVATE_LABEL(18, "PrivateLabel"),
    VISA(19, "Visa"),
    V_PAY(20, "VPay");
    

    /**
     * Codes are unique and follow declaration order, from 1 for AMEX up to 20 for V_PAY.
     */
    public final int code;
    /**
     * Labels keep their own casing, and some are lower case (girocard, jcb, mada), so they cannot
     * be derived from the constant names.
     */
    public final String label;

    private CardBrand(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Unknown codes such as 0 or 21 reach default and return null. Code 1 reaches the empty case
     * and returns AMEX from the final statement.
     */
    public static CardBrand fromCode(int code) {
        switch (code) {
            default: {
                return null;
            }
            case 20: {
                return V_PAY;
            }
            case 19: {
                return VISA;
            }
            case 18: {
                return PRIVATE_LABEL;
            }
            case 17: {
                return MIR;
            }
            case 16: {
                return MASTER_CARD;
            }
            case 15: {
                return MAESTRO;
            }
            case 14: {
                return MADA;
            }
            case 13: {
                return JCB;
            }
            case 12: {
                return INTERAC;
            }
            case 11: {
                return GIROCARD;
            }
            case 10: {
                return ELO;
            }
            case 9: {
                return ELECTRON;
            }
            case 8: {
                return EFTPOS;
            }
            case 7: {
                return DISCOVER;
            }
            case 6: {
                return DANKORT;
            }
            case 5: {
                return CHINA_UNION_PAY;
            }
            case 4: {
                return CARTES_BANCAIRES;
            }
            case 3: {
                return BANCONTACT;
            }
            case 2: {
                return BANCOMAT;
            }
            // Case 1 has no body, so control leaves the switch and reaches the AMEX return below.
            case 1: 
        }
        return AMEX;
    }
}
