/*
 * Maps one input object to one output, choosing a conversion by a fixed type code. Most codes cast
 * the input to a particular screen class and return the value held in one of its lazy fields. The
 * others build a notification item or a named item from the input, or return a value that ignores
 * the input. The cast chain for each code fixes which input class is accepted, so a caller must
 * pass the object matching the code it was built with.
 */
package app.driver.ui2;

import com.lanviren.taxi.android.presentation.view.AboutFeatureActivity;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.android.presentation.view.map.MobileSelectOnMapActivity;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverSendCreditActivity;

import e0.d_2;

import app.driver.ui.SideMenuItem;

import app.api.NotificationMessage;

import kotlin.Lazy;

import java.util.function.Function;

import m50.k;

import app.ui.widgets.MapInfoCardView;
import app.ui.widgets.PinViewBinding;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.ToolbarButtonPresenter;
import app.ui.widgets.AvatarView;
import app.ui.widgets.TextValueView;

import app.callback2.RecyclerAdapter;
import app.callback2.ListSection;

import app.driver.ui4.BackgroundRestrictionsVisibility;

import controls.MapControl;

import app.notification.NotificationItem;

import app.state.ViewContract;

import app.settings.SettingsCallback;

import app.account2.NamedItem;
import app.account2.ItemCallback;

import app.mapping.TransactionMapper;

import driver.ui.DriverScreen;

import icons.IconItem;

import sessions.SessionListener;

public final class ProviderFunction implements Function {
    /**
     * Selects the branch in apply and never changes after construction. Codes 0 to 28 have their
     * own cases, and every other value, including negative ones, falls to the default branch.
     */
    public final int type;

    public ProviderFunction(int type) {
        this.type = type;
    }

    /**
     * Fixes the type at 10, so apply converts notification messages into notification items.
     */
    public ProviderFunction(app.mapping.TransactionMapper mapper) {
        this.type = 10;
    }

    @Override
    public final Object apply(Object x) {
        // The code is checked on every call. Passing an input of the wrong class for the code
        // throws ClassCastException at the first failing cast.
        switch (this.type) {
            case 0:
                // getValue on a Kotlin Lazy creates the value on first access and then returns
                // that same instance. Repeated calls therefore share one view object per screen.
                return (TextValueView) ((Lazy) ((DriverSendCreditActivity) ((DriverView) x)).progressView2).getValue();
            case 1:
                return (ToolbarButtonPresenter) ((Lazy) ((MobileSelectOnMapActivity) ((ViewContract) x)).toolbarButtonLazy).getValue();
            case 2:
                return (MapInfoCardView) ((Lazy) ((MobileSelectOnMapActivity) ((ViewContract) x)).mapInfoCardLazy).getValue();
            case 3:
                // Cases 3 and 4 read plain fields directly rather than going through a Lazy.
                return ((MobileSelectOnMapActivity) ((ViewContract) x)).firstWidget;
            case 4:
                return ((MobileSelectOnMapActivity) ((ViewContract) x)).secondWidget;
            case 5:
                return (TextViewPresenter) ((Lazy) ((MobileSelectOnMapActivity) ((ViewContract) x)).textPresenterLazy).getValue();
            case 6:
                return (TextViewPresenter) ((Lazy) ((MobileSelectOnMapActivity) ((ViewContract) x)).secondTextPresenterLazy).getValue();
            case 7:
                return (PinViewBinding) ((Lazy) ((MobileSelectOnMapActivity) ((ViewContract) x)).pinViewLazy).getValue();
            case 8:
                return (MapControl) ((Lazy) ((MobileSelectOnMapActivity) ((ViewContract) x)).mapControlLazy).getValue();
            case 9:
                return (TextValueView) ((Lazy) ((MobileSelectOnMapActivity) ((ViewContract) x)).valueViewLazy).getValue();
            case 10:
                // Copies the message fields in constructor order. The last argument inverts isNew,
                // so a new message yields false and a seen one yields true.
                NotificationMessage n = (NotificationMessage) x;
                return new NotificationItem(n.notificationId, n.createdAt, n.title, n.message, n.imageUrl, n.deepLink, n.messageButton, !n.isNew);
            case 11:
                // The input is ignored here, and the same call is made each time.
                return d_2.z(k.a);
            case 12:
                return (TextViewPresenter) ((Lazy) ((AboutFeatureActivity) ((SessionListener) x)).titleLazy).getValue();
            case 13:
                return (ListSection) ((Lazy) ((AboutFeatureActivity) ((SessionListener) x)).versionLazy).getValue();
            case 14:
                // Cases 14 and 15 both return the item's kind as a side menu item.
                return (SideMenuItem) ((IconItem) x).kind;
            case 15:
                return (SideMenuItem) ((IconItem) x).kind;
            case 16:
                return (AvatarView) ((Lazy) ((NotificationDetailsActivity) ((SettingsCallback) x)).firstLazy).getValue();
            case 17:
                return (TextViewPresenter) ((Lazy) ((NotificationDetailsActivity) ((SettingsCallback) x)).secondLazy).getValue();
            case 18:
                return (TextViewPresenter) ((Lazy) ((NotificationDetailsActivity) ((SettingsCallback) x)).thirdLazy).getValue();
            case 19:
                return (TextValueView) ((Lazy) ((NotificationDetailsActivity) ((SettingsCallback) x)).fourthLazy).getValue();
            case 20:
                return (BaseViewPresenter) ((Lazy) ((DriverBackgroundRestrictionsActivity) ((ItemCallback) x)).viewPresenterLazy).getValue();
            case 21:
                return (TextViewPresenter) ((Lazy) ((DriverBackgroundRestrictionsActivity) ((ItemCallback) x)).textPresenterLazy).getValue();
            case 22:
                return (TextValueView) ((Lazy) ((DriverBackgroundRestrictionsActivity) ((ItemCallback) x)).firstValueLazy).getValue();
            case 23:
                return (TextValueView) ((Lazy) ((DriverBackgroundRestrictionsActivity) ((ItemCallback) x)).secondValueLazy).getValue();
            case 24:
                return (BackgroundRestrictionsVisibility) ((Lazy) ((DriverBackgroundRestrictionsActivity) ((ItemCallback) x)).visibilityLazy).getValue();
            case 25:
                return (RecyclerAdapter) ((Lazy) ((DriverBackgroundRestrictionsActivity) ((ItemCallback) x)).adapterLazy).getValue();
            case 26:
                // Wraps the input string as a named item. A non-string input throws
                // ClassCastException.
                String str = (String) x;
                return new NamedItem(str);
            case 27:
                return (TextViewPresenter) ((Lazy) ((DriverStripeInfoActivity) ((DriverScreen) x)).textPresenterLazy).getValue();
            case 28:
                return (TextViewPresenter) ((Lazy) ((DriverStripeInfoActivity) ((DriverScreen) x)).secondTextPresenterLazy).getValue();
            // Reached for code 29 and for any code that has no case of its own.
            default:
                return (TextViewPresenter) ((Lazy) ((DriverStripeInfoActivity) ((DriverScreen) x)).thirdTextPresenterLazy).getValue();
        }
    }
}
