/*
 * Callback object used both as a ResultListener (accept) and as an ErrorListener (apply) on the
 * card form. The source number fixed at construction picks what accept does to the
 * CreditCardViewModel held by the owner presenter. Case 0 detects the card brand and stores the
 * allowed code length in the presenter's stateVersion. apply later reads that same stateVersion to
 * cut the code input, so the limit it applies is whatever case 0 last set.
 */
package app.payment.card;

import app.api.PaymentCardBrand;
import app.binding4.AbstractBinder;
import app.core4.ListMerger;
import app.pricing.CardNumberPatterns;

import functions.ErrorListener;
import functions.ResultListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;

public final class FieldUpdateListener implements ResultListener, ErrorListener {
    /**
     * Chooses the branch in accept: 0, 1 and 3 are explicit, and every other value takes the
     * default branch.
     */
    public final int source;
    public final CardFormPresenter owner;

    public FieldUpdateListener(CardFormPresenter cardFormPresenter, int i) {
        this.source = i;
        this.owner = cardFormPresenter;
    }

    @Override
    public void accept(Object obj) {
        PaymentCardBrand paymentCardBrand;
        int i = this.source;
        Optional optional = (Optional) obj;
        switch (i) {
            case 0:
                // An empty Optional becomes null, and null or text shorter than 12 characters
                // skips brand detection and leaves stateVersion unchanged.
                String str = (String) optional.orElse(null);
                CardFormPresenter cardFormPresenter2 = this.owner;
                AbstractBinder abstractBinder = cardFormPresenter2.handler;
                if (str != null && str.length() >= 12) {
                    HashMap hashMap = CardNumberPatterns.patterns;
                    String trim = str.trim();
                    Iterator it = hashMap.entrySet().iterator();
                    // The first pattern entry that fully matches the trimmed number wins. HashMap
                    // iteration order is unspecified, so if two patterns matched, the chosen brand
                    // would not be fixed. No match gives UNKNOWN.
                    while (true) {
                        if (!it.hasNext()) {
                            paymentCardBrand = PaymentCardBrand.UNKNOWN;
                            break;
                        }
                        Map.Entry entry = (Map.Entry) it.next();
                        if (((Pattern) entry.getValue()).matcher(trim).matches()) {
                            paymentCardBrand = (PaymentCardBrand) entry.getKey();
                            break;
                        }
                    }
                    // the code field's length limit depends on the detected card brand
                    int ordinal = paymentCardBrand.ordinal();
                    // Ordinals 0, 1, 3 through 10, 12 and 15 give 3; every other ordinal, such as
                    // 2, 11, 13, 14 or above 15, gives 4.
                    int i2 = (ordinal == 0 || ordinal == 1 || ordinal == 12 || ordinal == 15) ? 3 : (ordinal == 3 || ordinal == 4 || ordinal == 5 || ordinal == 6 || ordinal == 7 || ordinal == 8 || ordinal == 9 || ordinal == 10) ? 3 : 4;
                    cardFormPresenter2.stateVersion = i2;
                    CreditCardViewModel creditCardViewModel = (CreditCardViewModel) abstractBinder;
                    String current = (String) creditCardViewModel.codeField.dataState.value;
                    // Text already typed in the code field is shortened to the new limit. For
                    // example, with a limit of 3, "1234" becomes "123".
                    if (current != null && current.length() > cardFormPresenter2.stateVersion) {
                        creditCardViewModel.codeField.setText(current.substring(0, cardFormPresenter2.stateVersion));
                        return;
                    }
                    return;
                }
                return;
            // Clears numberField's message and fills numberField with the value formatted by
            // formatExpireDate.
            case 1:
                CreditCardViewModel creditCardViewModel2 = (CreditCardViewModel) this.owner.handler;
                creditCardViewModel2.numberField.setMessage(null);
                creditCardViewModel2.numberField.setText(CardFormatter.formatExpireDate((String) optional.orElse(null)));
                return;
            case 3:
                ((CreditCardViewModel) this.owner.handler).codeField.setMessage(null);
                return;
            // Covers source 2 and any value other than 0, 1 and 3. It clears expiryField's message
            // and sets expiryField to the value formatted by formatCardNumber.
            default:
                CreditCardViewModel creditCardViewModel3 = (CreditCardViewModel) this.owner.handler;
                creditCardViewModel3.expiryField.setMessage(null);
                creditCardViewModel3.expiryField.setText(CardFormatter.formatCardNumber((String) optional.orElse(null)));
                return;
        }
    }

    /**
     * Normalizes the incoming text and, if it is longer than stateVersion, cuts it, writes the cut
     * text to codeField and returns it. For example, with a limit of 4, a normalized "12345"
     * yields "1234". Otherwise, including an empty Optional or a null result from normalize, the
     * original Optional is returned unchanged.
     */
    @Override
    public Object apply(Object obj) {
        Optional optional = (Optional) obj;
        if (optional.isPresent()) {
            String normalized = ListMerger.normalize((String) optional.get());
            if (normalized != null) {
                CardFormPresenter cardFormPresenter = this.owner;
                int i = cardFormPresenter.stateVersion;
                if (normalized.length() > i) {
                    String substring = normalized.substring(0, i);
                    ((CreditCardViewModel) cardFormPresenter.handler).codeField.setText(substring);
                    return Optional.of(substring);
                }
            }
        }
        return optional;
    }
}
