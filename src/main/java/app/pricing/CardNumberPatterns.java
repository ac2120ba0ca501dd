/*
 * Keeps one compiled regular expression per PaymentCardBrand in a static map that is filled once
 * when the class loads. Callers look up a brand's pattern and match it against a card number. The
 * number must be digits only, because no pattern allows spaces or dashes.
 */
package app.pricing;

import app.api.PaymentCardBrand;

import java.util.HashMap;
import java.util.regex.Pattern;

public abstract class CardNumberPatterns {

    /**
     * A mutable HashMap shared by every caller; put replaces, so each brand keeps its last
     * pattern. Several prefixes appear under more than one brand (6304 for Maestro and Laser, 6759
     * for Maestro and Switch), so one number can match several entries.
     */
    public static final HashMap<PaymentCardBrand, Pattern> patterns = new HashMap<>();

    static {
        // A 4 followed by 12 or 15 more digits, so 13 or 16 digits in all.
        String visa = "^4[0-9]{12}(?:[0-9]{3})?$";
        patterns.put(PaymentCardBrand.VISA, Pattern.compile(visa));

        // Two alternatives, both 16 digits long: prefixes 51 to 55, or the four-digit range 2221
        // to 2720.
        String mastercard = "^5[1-5][0-9]{14}$|^2(?:2(?:2[1-9]|[3-9]\\d)|[3-6]\\d\\d|7(?:[01]\\d|20))\\d{12}$";
        patterns.put(PaymentCardBrand.MASTER_CARD, Pattern.compile(mastercard));

        // A 34 or 37 prefix with 13 more digits, giving 15 in all.
        String amex = "^3[47][0-9]{13}$";
        patterns.put(PaymentCardBrand.AMERICAN_EXPRESS, Pattern.compile(amex));

        String diners = "^3(?:0[0-5]|[68][0-9])[0-9]{11}$";
        patterns.put(PaymentCardBrand.DINERS_CLUB_INTERNATIONAL, Pattern.compile(diners));

        String discover = "^6(?:011|5[0-9]{2})[0-9]{12}$";
        patterns.put(PaymentCardBrand.DISCOVER, Pattern.compile(discover));

        String jcb = "^35(?:2[89]|[3-8][0-9])[0-9]{12}$";
        patterns.put(PaymentCardBrand.JCB, Pattern.compile(jcb));

        String carte_blanche = "^389[0-9]{11}$";
        patterns.put(PaymentCardBrand.CARTE_BLANCHE, Pattern.compile(carte_blanche));

        String maestro = "^(5018|5020|5038|6304|6759|6761|6763)[0-9]{8,15}$";
        patterns.put(PaymentCardBrand.MAESTRO, Pattern.compile(maestro));

        String laser = "^(6304|6706|6709|6771)[0-9]{12,15}$";
        patterns.put(PaymentCardBrand.LASER, Pattern.compile(laser));

        String solo = "^(6334|6767)[0-9]{12}(?:[0-9]{2,3})?$";
        patterns.put(PaymentCardBrand.SOLO, Pattern.compile(solo));

        String switchCard = "^(4903|4905|4911|4936|6333|6759)[0-9]{12}(?:[0-9]{2,3})?|(564182|633110)[0-9]{10}(?:[0-9]{2,3})?$";
        patterns.put(PaymentCardBrand.SWITCH, Pattern.compile(switchCard));

        String unionpay = "^(62[0-9]{14,17})$";
        patterns.put(PaymentCardBrand.UNIONPAY, Pattern.compile(unionpay));

        String uatp = "^(1[0-9]{14})$";
        patterns.put(PaymentCardBrand.UATP, Pattern.compile(uatp));

        String rupay = "^(508[5-9][0-9]{12})|(607[0-8][0-9]{12})|(6079[0-8][0-9]{11})|(6069[89][0-9]{11})|(6521[5-9][0-9]{11})|(652[2-5][0-9]{12})|(6531[0-4][0-9]{11})|(6530[0-9]{12})|(608[0-3][0-9]{12})|(6950[0-9]{12})$";
        patterns.put(PaymentCardBrand.RUPAY, Pattern.compile(rupay));

        String hipercard = "^(606282\\d{10}(\\d{3})?)|(3841([046])0\\d{13})$";
        patterns.put(PaymentCardBrand.HIPERCARD, Pattern.compile(hipercard));

        // Because of \d{0,10} and \d{0,12}, a bare prefix also matches, so Elo accepts lengths
        // from 4 to 16 digits.
        String elo = "^((((636368)|(438935)|(636369)|(504175)|(451416)|(636297)|(506699))\\d{0,10})|((5067)|(4576)|(4011))\\d{0,12})$";
        patterns.put(PaymentCardBrand.ELO, Pattern.compile(elo));

        String codensa = "^590712(\\d{10})$";
        patterns.put(PaymentCardBrand.CODENSA, Pattern.compile(codensa));
    }
}
