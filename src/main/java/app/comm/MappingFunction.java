/*
 * A single Function whose behaviour is picked by kind. Kind 0 passes a string between two
 * double-quote strings to MaskFormatter.concat, kind 25 returns its input, and kind 5 returns
 * null. The other kinds cast the input to an activity or model type and return one of its fields,
 * a new object built from it, or the value of one of its kotlin.Lazy properties.
 * ClientConnectionManager.checkThread uses kind 0 for thread names. Every branch that reads its
 * input casts it first, so an input of the wrong type fails with ClassCastException.
 */
package app.comm;

import com.lanviren.taxi.android.presentation.view.CreditCardsActivity;
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.android.presentation.view.ProfileDeletionActivity;
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity;

import java.util.function.Function;

import app.callback2.RecyclerAdapter;
import app.callback2.RecyclerList;
import app.core4.PaymentWrapper;
import app.flow.TransactionFlow;
import app.events.PasswordMergeEvent;
import app.events.TermsStateEvent;
import app.model2.RequestParams;
import app.text.MaskFormatter;
import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.CodeEditBinding;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.ToolbarButtonPresenter;
import app.ui5.IdentityCodeView;
import app.ui5.CustomIntegrationWebView;
import app.ui.views.ActionView;
import app.ui.views.ConsumerBinding;
import app.ui.views.ValueView;
import payment2.CreditCardPayment;
import contact.CreditCardData;

public final class MappingFunction implements Function {
    /**
     * Values above 28, and any value not listed, take the default branch, which returns
     * ProfileDeletionActivity's fourth lazy value.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return MaskFormatter.concat("\"", (String) obj, "\"");
            case 1:
                // kotlin.Lazy.getValue computes the value on first access and returns the stored
                // one after that, so these branches can trigger that first computation.
                return (TextViewPresenter) ((kotlin.Lazy) ((CreditCardsActivity) obj).firstLazy).getValue();
            case 2:
                return (RecyclerAdapter) ((kotlin.Lazy) ((CreditCardsActivity) obj).secondLazy).getValue();
            case 3:
                return (ValueView) ((kotlin.Lazy) ((CreditCardsActivity) obj).thirdLazy).getValue();
            case 4:
                // Kinds 4 and 6 both yield a cardRef: kind 4 reads it from a CreditCardPayment
                // directly, and kind 6 from one held in a PaymentWrapper.
                return ((CreditCardPayment) obj).cardRef;
            case 5:
                return null;
            case 6:
                return ((CreditCardPayment) ((PaymentWrapper) obj).payment).cardRef;
            case 7:
                // Builds a new CreditCardPayment from card data instead of reading an existing
                // one.
                return new CreditCardPayment((CreditCardData) obj);
            case 8:
                return ((RequestParams) obj).callback;
            case 9:
                return (ToolbarButtonPresenter) ((kotlin.Lazy) ((CustomIntegrationActivity) obj).firstLazy).getValue();
            case 10:
                return (CustomIntegrationWebView) ((kotlin.Lazy) ((CustomIntegrationActivity) obj).thirdLazy).getValue();
            case 11:
                return (ConsumerBinding) ((kotlin.Lazy) ((CustomIntegrationActivity) obj).secondLazy).getValue();
            case 12:
                return (TextViewPresenter) ((kotlin.Lazy) ((IdentityCodeActivity) obj).firstLazy).getValue();
            case 13:
                return (ActionView) ((kotlin.Lazy) ((IdentityCodeActivity) obj).secondLazy).getValue();
            case 14:
                return (TextViewPresenter) ((kotlin.Lazy) ((IdentityCodeActivity) obj).thirdLazy).getValue();
            case 15:
                return (IdentityCodeView) ((kotlin.Lazy) ((IdentityCodeActivity) obj).fourthLazy).getValue();
            case 16:
                return (CodeEditBinding) ((kotlin.Lazy) ((IdentityCodeActivity) obj).fifthLazy).getValue();
            case 17:
                return (TextViewPresenter) ((kotlin.Lazy) ((IdentityCodeActivity) obj).sixthLazy).getValue();
            case 18:
                // Kinds 18 and 19 pair the same string input with different PasswordMergeEvent
                // values.
                return new TermsStateEvent(PasswordMergeEvent.INPUT_CURRENT_PASSWORD, (String) obj);
            case 19:
                return new TermsStateEvent(PasswordMergeEvent.INPUT_MERGE_PASSWORD, (String) obj);
            case 20:
                return (TextViewPresenter) ((kotlin.Lazy) ((DriverRecentJobsActivity) obj).jobListLazy).getValue();
            case 21:
                return (TextViewPresenter) ((kotlin.Lazy) ((DriverRecentJobsActivity) obj).emptyLazy).getValue();
            case 22:
                return (BaseViewPresenter) ((kotlin.Lazy) ((DriverRecentJobsActivity) obj).filterLazy).getValue();
            case 23:
                return (RecyclerList) ((kotlin.Lazy) ((DriverRecentJobsActivity) obj).refreshLazy).getValue();
            case 24:
                return ((TransactionFlow) obj).job;
            case 25:
                // identity mapping
                return obj;
            case 26:
                return (TextViewPresenter) ((kotlin.Lazy) ((ProfileDeletionActivity) obj).firstLazy).getValue();
            case 27:
                return (CodeEditBinding) ((kotlin.Lazy) ((ProfileDeletionActivity) obj).secondLazy).getValue();
            case 28:
                return (TextViewPresenter) ((kotlin.Lazy) ((ProfileDeletionActivity) obj).thirdLazy).getValue();
            default:
                return (TextValueView) ((kotlin.Lazy) ((ProfileDeletionActivity) obj).fourthLazy).getValue();
        }
    }
}
