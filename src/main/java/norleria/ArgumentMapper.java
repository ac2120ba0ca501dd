/*
 * Packs many small one-argument functions into one Function class, and the selector fixed at
 * construction picks the branch that apply runs. Most branches cast the argument to a screen
 * interface and then to a concrete activity, and return the value of one of its Lazy fields, which
 * initialises it on first read. Others convert money, look up a payment type, test a string's
 * length or build an EndpointState.
 */
package norleria;

import com.lanviren.taxi.android.presentation.view.ChatActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.view.DriverPaymentChangeActivity;
import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity;

import app.api.ApiMoney;
import app.api.PaymentMethod;
import app.api.PaymentType;

import kotlin.Lazy;

import java.util.List;
import java.util.function.Function;

import app.mapping.MoneyMapper;

import app.model3.CardBrand;

import app.tasks2.PanelHost;

import chat.compose.ComposeListener;

import app.sheet.BaseModalActivity;

import signin.SignInView;

import app.ui.items.ItemModel;

import payoutdocuments.DocumentsView;

import offerstatus.OfferStatusValue;

import app.comm.EndpointState;

import payment.PaymentMethods;

import app.gateway.KeyedItems;

import app.endpoint.ResultProvider;

import app.util.UtilsKt;

public final class ArgumentMapper implements Function {

    public final int selector;

    public ArgumentMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object o) {
        // A selector outside 0 to 28 falls through to the final return and also yields a new
        // EndpointState.
        switch (selector) {
            case 0:
                {
                    List roomCards = (List) o;
                    // A null or empty list gives null instead of throwing.
                    OfferStatusValue firstCard = roomCards != null && roomCards.size() > 0 ? (OfferStatusValue) roomCards.get(0) : null;
                    return firstCard;
                }
            // The argument must be the DriverPaymentChangeActivity implementation of PanelHost, or
            // the cast throws; the same holds for the other activity branches below.
            case 1: return ((Lazy) ((DriverPaymentChangeActivity) ((PanelHost) o)).titleLazy).getValue();
            case 2: return ((Lazy) ((DriverPaymentChangeActivity) ((PanelHost) o)).methodListLazy).getValue();
            case 3: return ((Lazy) ((DriverPaymentChangeActivity) ((PanelHost) o)).saveButtonLazy).getValue();
            case 4: return ((Lazy) ((DriverPaymentChangeActivity) ((PanelHost) o)).cancelButtonLazy).getValue();
            case 5: return MoneyMapper.toMoney((ApiMoney) o);
            case 6: return ((CardBrand) o).label;
            // Looks the payment method up in PaymentMethods.methodsByType and casts the match to
            // PaymentType.
            case 7: return ((PaymentType) PaymentMethods.methodsByType.get((PaymentMethod) o));
            case 8: return d50.h_2.j((KeyedItems) o);
            case 9: return ((Lazy) ((ChatActivity) ((ComposeListener) o)).secondLazy).getValue();
            case 10: return ((Lazy) ((ChatActivity) ((ComposeListener) o)).thirdLazy).getValue();
            case 11: return ((Lazy) ((ChatActivity) ((ComposeListener) o)).firstLazy).getValue();
            case 12:
                return null;

            // True only above 300 characters: a 300-character string gives false and a
            // 301-character string gives true.
            case 13: return ((String) o).length() > 300;
            case 14: return ((BaseModalActivity) ((SignInView) o)).getNuController();
            case 15: return ((Lazy) ((SignInStatusActivity) ((SignInView) o)).messageLazy).getValue();
            case 16: return ((Lazy) ((SignInStatusActivity) ((SignInView) o)).titleLazy).getValue();
            case 17: return ((Lazy) ((SignInStatusActivity) ((SignInView) o)).statusLazy).getValue();
            case 18: return ((Lazy) ((SignInStatusActivity) ((SignInView) o)).statusIconLazy).getValue();
            case 19: return ((Lazy) ((SignInStatusActivity) ((SignInView) o)).dismissLazy).getValue();
            case 20: return ((Lazy) ((SignInStatusActivity) ((SignInView) o)).checkboxLazy).getValue();
            case 21: return ((Lazy) ((SignInStatusActivity) ((SignInView) o)).hintLazy).getValue();
            case 22: return ((Lazy) ((SignInStatusActivity) ((SignInView) o)).primaryButtonLazy).getValue();
            case 23: return ((Lazy) ((SignInStatusActivity) ((SignInView) o)).secondaryButtonLazy).getValue();
            // Returns the argument itself; the cast only checks that it is an ItemModel.
            case 24: return (ItemModel) o;
            case 25: return ((Lazy) ((DriverPayoutDocumentsActivity) ((DocumentsView) o)).documentsLazy).getValue();
            // Passes a double quote, the provider's text and another double quote to
            // UtilsKt.concat; branches 26 and 27 do exactly the same.
            case 26: return UtilsKt.concat("\"", ((ResultProvider) o).text(), "\"");
            case 27: return UtilsKt.concat("\"", ((ResultProvider) o).text(), "\"");
            case 28: return new EndpointState();
        }
        return new EndpointState();
    }
}
