/*
 * One Function class whose behaviour is chosen by an integer kind, so a single type can stand in
 * for many small mapping functions. Kinds 0 to 22 take a DriverScreenHost, cast it to
 * DriverMainActivity and return the value of one of that activity's Lazy holders. Kinds 23 and 24
 * convert between CreditCardItem and CardModel. Kind 25 wraps a NotificationEntry in a
 * NotificationHandle. Kind 26 and every later or unknown kind read Lazy holders from
 * AddCreditCardActivity instead.
 */
package driver.binding;

import app.driver.ui4.ShowDriversButton;
import app.driver.ui4.ShowHeatmapButton;
import app.driver.ui4.MainIndicatorToggle;
import app.driver.ui4.SosButton;
import app.driver.ui4.DayNightSwitchHolder;
import app.driver.ui4.MainTrafficButtonHolder;
import app.ui.views.ValueView;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.CheckBoxPresenter;
import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.TextValueView;
import app.callback2.RecyclerAdapter;
import app.notification.NotificationEntry;
import app.payment.card.CardFormView;
import app.payment.card.CardModel;
import notifications.NotificationHandle;
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import kotlin.Lazy;
import java.util.function.Function;

public final class ViewSelector implements Function {
    /**
     * Set once at construction; it fixes both which branch apply runs and which argument type
     * apply expects.
     */
    public final int kind;

    public ViewSelector(int i) {
        this.kind = i;
    }

    /**
     * The argument must match the kind: for example, a CardModel passed to kind 0 fails at the
     * cast with ClassCastException, as does a DriverScreenHost that is not a DriverMainActivity.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // No state is kept between calls, so one instance can be applied repeatedly and each call
        // depends only on kind and the argument.
        switch (this.kind) {
            case 0:
                // Lazy.getValue returns the holder's initialized value and keeps returning that
                // same value afterwards, so repeated calls for one activity share a single
                // presenter.
                return (TextViewPresenter) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).firstTextPresenter).getValue();
            case 1:
                return (TextViewPresenter) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).secondTextPresenter).getValue();
            case 2:
                return (ShowHeatmapButton) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).showHeatmapButton).getValue();
            case 3:
                return (SosButton) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).sosButton).getValue();
            case 4:
                return (TextValueView) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).firstTextValue).getValue();
            case 5:
                return (BaseViewPresenter) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).fourthViewPresenter).getValue();
            case 6:
                return (TextViewPresenter) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).fifthTextPresenter).getValue();
            case 7:
                return (MainIndicatorToggle) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).mainIndicatorToggle).getValue();
            case 8:
                return (DayNightSwitchHolder) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).dayNightSwitch).getValue();
            case 9:
                return (TextValueView) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).sixthTextValue).getValue();
            case 10:
                return (RecyclerAdapter) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).recyclerAdapter).getValue();
            case 11:
                return (BaseViewPresenter) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).firstViewPresenter).getValue();
            case 12:
                return (TextViewPresenter) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).thirdTextPresenter).getValue();
            case 13:
                return (TextViewPresenter) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).fourthTextPresenter).getValue();
            case 14:
                return (TextValueView) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).secondTextValue).getValue();
            case 15:
                return (TextViewPresenter) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).sixthTextPresenter).getValue();
            case 16:
                return (ShowDriversButton) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).showDriversButton).getValue();
            case 17:
                return (MainTrafficButtonHolder) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).mainTrafficButton).getValue();
            case 18:
                return (TextValueView) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).fifthTextValue).getValue();
            case 19:
                return (TextValueView) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).fourthTextValue).getValue();
            case 20:
                return (BaseViewPresenter) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).secondViewPresenter).getValue();
            case 21:
                return (BaseViewPresenter) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).thirdViewPresenter).getValue();
            case 22:
                return (TextValueView) ((Lazy) ((DriverMainActivity) (DriverScreenHost) obj).thirdTextValue).getValue();
            // Kinds 23 and 24 are inverses: 23 unwraps the card held by an item, and 24 wraps a
            // card in a new item, for example when turning a list of cards into diff items.
            case 23:
                return ((CreditCardItem) obj).card;
            case 24:
                return new CreditCardItem((CardModel) obj);
            // Each call creates a fresh NotificationHandle around the given entry.
            case 25:
                return new NotificationHandle((NotificationEntry) obj);
            // Kinds 26 onward cast through CardFormView to AddCreditCardActivity, so they work
            // only when that activity is the argument.
            case 26:
                return (TextViewPresenter) ((Lazy) ((AddCreditCardActivity) (CardFormView) obj).textPresenter).getValue();
            case 27:
                return (CheckBoxPresenter) ((Lazy) ((AddCreditCardActivity) (CardFormView) obj).checkBoxPresenter).getValue();
            case 28:
                return (ValueView) ((Lazy) ((AddCreditCardActivity) (CardFormView) obj).valueView).getValue();
            // Every kind not matched above lands here, including 29, negative values and values
            // over 29, so an out-of-range kind fails only when its argument cannot be cast.
            default:
                return (TextValueView) ((Lazy) ((AddCreditCardActivity) (CardFormView) obj).textValueView).getValue();
        }
    }
}
