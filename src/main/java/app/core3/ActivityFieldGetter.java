/*
 * Maps an input object to one of its values, with the branch chosen by the kind fixed at
 * construction. Most kinds cast the input to a screen activity and force one of its lazily created
 * fields, returning the value it holds. The other kinds read a plain field, or the value or key of
 * a map entry. Because one class covers every kind, each instance acts as a separate accessor
 * function. The caller must pass an object of the type its kind casts to, or the cast throws
 * ClassCastException.
 */
package app.core3;

import com.lanviren.taxi.android.presentation.view.pix.PixDetailsActivity;
import com.lanviren.taxi.driver.view.DriverTimeInputActivity;
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;

import app.api.PaymentMethod;
import app.api.PaymentType;
import app.callback2.ListSection;
import app.callback2.RecyclerAdapter;
import app.core4.EventWrapper;
import app.credit.CreditInfoView;
import app.driver.ui4.LocationIconView;
import app.handlers.TargetHolder;
import payment.model.ValueHolder;
import app.locationservices.LocationServicesView;
import app.registration.DocumentTypeItem;
import app.registration.FormScreen;
import app.timeinput.TimeInputView;
import app.ui.views.ActionView;
import app.ui.events.LabeledFlag;
import app.ui.widgets.AvatarView;
import app.ui.widgets.TextFieldPresenter;
import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.ThemedLabelPresenter;

import java.util.function.Function;

public final class ActivityFieldGetter implements Function {
    /**
     * Selects the branch in apply. Kinds 0 through 28 each name one field; any other value,
     * including negatives, falls to the default, which returns a map entry's key.
     */
    public final int kind;

    public ActivityFieldGetter(int i) {
        this.kind = i;
    }

    /**
     * Each case casts obj before reading from it. An object of the wrong type for this kind throws
     * ClassCastException, and a null obj throws NullPointerException on the first field read or
     * method call.
     */
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ValueHolder) obj).secondary;
            case 1:
                // Kinds 1 to 5 cast the input through CreditInfoView to DriverCreditInfoActivity
                // and return the value held by one of its Lazy fields. Lazy.getValue creates that
                // value on its first call, so the first apply for a kind may build the object.
                return (TextViewPresenter) ((kotlin.Lazy) ((DriverCreditInfoActivity) ((CreditInfoView) obj)).walletViewModel).getValue();
            case 2:
                return (ActionView) ((kotlin.Lazy) ((DriverCreditInfoActivity) ((CreditInfoView) obj)).transactionsViewModel).getValue();
            case 3:
                return (ThemedLabelPresenter) ((kotlin.Lazy) ((DriverCreditInfoActivity) ((CreditInfoView) obj)).balanceBlockedViewModel).getValue();
            case 4:
                return (ThemedLabelPresenter) ((kotlin.Lazy) ((DriverCreditInfoActivity) ((CreditInfoView) obj)).topupRequestsViewModel).getValue();
            case 5:
                return (ListSection) ((kotlin.Lazy) ((DriverCreditInfoActivity) ((CreditInfoView) obj)).withdrawRequestsViewModel).getValue();
            case 6:
                // Unwraps twice: the wrapper's labeled field is cast to LabeledFlag, and that
                // flag's item is returned.
                return ((LabeledFlag) ((EventWrapper) obj).labeled).item;
            case 7:
                // Kinds 7 to 9 read the Lazy fields of DriverTimeInputActivity, reached by casting
                // through TimeInputView.
                return (TextViewPresenter) ((kotlin.Lazy) ((DriverTimeInputActivity) ((TimeInputView) obj)).timeView).getValue();
            case 8:
                return (TextFieldPresenter) ((kotlin.Lazy) ((DriverTimeInputActivity) ((TimeInputView) obj)).inputPresenter).getValue();
            case 9:
                return (TextValueView) ((kotlin.Lazy) ((DriverTimeInputActivity) ((TimeInputView) obj)).inputView).getValue();
            case 10:
                // Kinds 10 to 19 read Lazy fields of PixDetailsActivity, reached through
                // FormScreen. The cast on each result, for example TextFieldView for kind 13,
                // fails at runtime if the Lazy holds a different type.
                return (TextViewPresenter) ((kotlin.Lazy) ((PixDetailsActivity) ((FormScreen) obj)).descriptionLabel).getValue();
            case 11:
                return (TextValueView) ((kotlin.Lazy) ((PixDetailsActivity) ((FormScreen) obj)).imageLabel).getValue();
            case 12:
                return (TextFieldView) ((kotlin.Lazy) ((PixDetailsActivity) ((FormScreen) obj)).imageField).getValue();
            case 13:
                return (TextFieldView) ((kotlin.Lazy) ((PixDetailsActivity) ((FormScreen) obj)).phoneEditText).getValue();
            case 14:
                return (TextValueView) ((kotlin.Lazy) ((PixDetailsActivity) ((FormScreen) obj)).saveButton).getValue();
            case 15:
                return (TextViewPresenter) ((kotlin.Lazy) ((PixDetailsActivity) ((FormScreen) obj)).imageHint).getValue();
            case 16:
                return (RecyclerAdapter) ((kotlin.Lazy) ((PixDetailsActivity) ((FormScreen) obj)).listAdapter).getValue();
            case 17:
                return (TextFieldView) ((kotlin.Lazy) ((PixDetailsActivity) ((FormScreen) obj)).taxIdEditText).getValue();
            case 18:
                return (TextFieldView) ((kotlin.Lazy) ((PixDetailsActivity) ((FormScreen) obj)).fullNameEditText).getValue();
            case 19:
                return (TextFieldView) ((kotlin.Lazy) ((PixDetailsActivity) ((FormScreen) obj)).emailEditText).getValue();
            case 20:
                // Kinds 20 and 27 read a plain field directly, with no lazy creation involved.
                return ((DocumentTypeItem) obj).documentType;
            case 21:
                // Kinds 21 to 26 read the Lazy fields of DriverTurnOnLocationServicesActivity,
                // reached through LocationServicesView.
                return (TextViewPresenter) ((kotlin.Lazy) ((DriverTurnOnLocationServicesActivity) ((LocationServicesView) obj)).toolbarBackButton).getValue();
            case 22:
                return (LocationIconView) ((kotlin.Lazy) ((DriverTurnOnLocationServicesActivity) ((LocationServicesView) obj)).rightButton).getValue();
            case 23:
                return (TextViewPresenter) ((kotlin.Lazy) ((DriverTurnOnLocationServicesActivity) ((LocationServicesView) obj)).titleView).getValue();
            case 24:
                return (TextViewPresenter) ((kotlin.Lazy) ((DriverTurnOnLocationServicesActivity) ((LocationServicesView) obj)).progressView).getValue();
            case 25:
                return (TextValueView) ((kotlin.Lazy) ((DriverTurnOnLocationServicesActivity) ((LocationServicesView) obj)).messageView).getValue();
            case 26:
                return (TextValueView) ((kotlin.Lazy) ((DriverTurnOnLocationServicesActivity) ((LocationServicesView) obj)).hintView).getValue();
            case 27:
                return ((TargetHolder) obj).target;
            case 28:
                // Kind 28 and the default both take a Map.Entry. Kind 28 returns its value as a
                // PaymentType, and the default returns its key as a PaymentMethod.
                return (PaymentType) ((java.util.Map.Entry) obj).getValue();
            default:
                return (PaymentMethod) ((java.util.Map.Entry) obj).getKey();
        }
    }
}
