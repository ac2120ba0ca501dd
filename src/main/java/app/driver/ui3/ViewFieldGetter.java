/*
 * Maps a host object to one of its views or values, chosen by id. Most cases cast the argument to
 * the host class the id expects and call getValue on a kotlin Lazy field, which builds the value
 * on first access and returns that same instance afterwards. Ids 0 to 9 read an auth screen, 10 to
 * 12 a top-up screen, 13 a list item, 14 to 26 and 30 to 34 a payment screen, and 27, 28 and the
 * default a side menu. An argument of the wrong class fails with ClassCastException.
 */
package app.driver.ui3;

import com.lanviren.taxi.android.presentation.view.AuthActivity;
import com.lanviren.taxi.android.presentation.view.SelectTopUpMethodActivity;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;

import app.api.PaymentMethod;

import app.callback2.ListSection;
import app.callback2.RecyclerAdapter;

import app.core4.ItemWrapper;

import app.driver.topup.TopUpScreenHost;

import app.driver.ui4.DriverPaymentStatusWaitView;
import app.driver.ui4.ShowDetailsArrowButton;

import app.payment.PaymentListener;

import app.sheet.BaseModalActivity;

import app.ui.widgets.AvatarView;
import app.ui.widgets.CheckBoxPresenter;
import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

import app.ui5.ChangeListenerBinding;

import app.widget.SideMenuController;

import kotlin.Lazy;

import java.util.function.Function;

import app.ui.views.ConsumerBinding;

import controls.ProgressView;

public final class ViewFieldGetter implements Function {
    /**
     * Fixed per instance, so each getter always reads the same field.
     */
    public final int id;

    public ViewFieldGetter(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                // The ScreenHost cast checks only the interface. The AuthActivity cast requires
                // the concrete class, so any other ScreenHost implementation throws here, and the
                // same holds for ids 1 to 9.
                return (TextValueView) ((Lazy) ((AuthActivity) ((ScreenHost) obj)).tenthLazy).getValue();
            case 1:
                return (ChangeListenerBinding) ((Lazy) ((AuthActivity) ((ScreenHost) obj)).phoneNumberProvider).getValue();
            case 2:
                return (ProgressView) ((Lazy) ((AuthActivity) ((ScreenHost) obj)).firstLazy).getValue();
            case 3:
                return (TextValueView) ((Lazy) ((AuthActivity) ((ScreenHost) obj)).fourthLazy).getValue();
            case 4:
                return (AvatarView) ((Lazy) ((AuthActivity) ((ScreenHost) obj)).fifthLazy).getValue();
            case 5:
                return (TextFieldView) ((Lazy) ((AuthActivity) ((ScreenHost) obj)).thirdLazy).getValue();
            case 6:
                return (CheckBoxPresenter) ((Lazy) ((AuthActivity) ((ScreenHost) obj)).sixthLazy).getValue();
            case 7:
                return (TextViewPresenter) ((Lazy) ((AuthActivity) ((ScreenHost) obj)).seventhLazy).getValue();
            case 8:
                return (TextValueView) ((Lazy) ((AuthActivity) ((ScreenHost) obj)).eighthLazy).getValue();
            case 9:
                return (TextValueView) ((Lazy) ((AuthActivity) ((ScreenHost) obj)).ninthLazy).getValue();
            case 10:
                // Not a Lazy: getNuController is called on every apply, so the result is whatever
                // that method returns at that moment.
                return ((BaseModalActivity) ((TopUpScreenHost) obj)).getNuController();
            case 11:
                // Ids 11 and 12 require the concrete SelectTopUpMethodActivity behind the
                // TopUpScreenHost.
                return (TextValueView) ((Lazy) ((SelectTopUpMethodActivity) ((TopUpScreenHost) obj)).lazyDependency0).getValue();
            case 12:
                return (ListSection) ((Lazy) ((SelectTopUpMethodActivity) ((TopUpScreenHost) obj)).lazyDependency1).getValue();
            case 13:
                // Reads the payment field of a list ItemWrapper directly, with no lazy creation.
                return (PaymentMethod) ((ItemWrapper) obj).payment;
            case 14:
                // Ids 14 to 26 and 30 to 34 require DriverPaymentActivity behind the
                // PaymentListener argument.
                return (AvatarView) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).toolbarLazy).getValue();
            case 15:
                return (TextViewPresenter) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).cancelPaymentButton).getValue();
            case 16:
                return (TextValueView) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).progressLazy).getValue();
            case 17:
                return (TextValueView) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).totalLazy).getValue();
            case 18:
                return (TextValueView) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).feeLazy).getValue();
            case 19:
                return (TextViewPresenter) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).taxLazy).getValue();
            case 20:
                return (DriverPaymentStatusWaitView) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).noteLazy).getValue();
            case 21:
                return (TextViewPresenter) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).amountLabel).getValue();
            case 22:
                return (TextViewPresenter) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).methodLabel).getValue();
            case 23:
                return (TextValueView) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).statusLazy).getValue();
            case 24:
                return (TextValueView) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).receiptView).getValue();
            case 25:
                return (ShowDetailsArrowButton) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).payButton).getValue();
            case 26:
                return (RecyclerAdapter) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).tipView).getValue();
            case 27:
                // Ids 27 and 28 return the side menu's top and bottom adapters.
                return (RecyclerAdapter) ((Lazy) ((SideMenuController) obj).topItemsAdapter).getValue();
            case 28:
                return (RecyclerAdapter) ((Lazy) ((SideMenuController) obj).bottomItemsAdapter).getValue();
            case 30:
                return (TextValueView) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).changeButtonLazy).getValue();
            case 31:
                return (TextValueView) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).closeButtonLazy).getValue();
            case 32:
                return (TextValueView) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).helpButtonLazy).getValue();
            case 33:
                return (TextValueView) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).menuButtonLazy).getValue();
            case 34:
                return (TextViewPresenter) ((Lazy) ((DriverPaymentActivity) ((PaymentListener) obj)).totalTitleLazy).getValue();
            // Every id above 34, 29 (MenuPresenter's badge) and any negative id land here and
            // expect a SideMenuController.
            default:
                return (ConsumerBinding) ((Lazy) ((SideMenuController) obj).drawerListener).getValue();
        }
    }
}
