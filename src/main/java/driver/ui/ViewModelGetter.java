/*
 * Maps one input object to one value, with the case chosen by kind, so a single class serves as
 * many small Function instances. Most cases cast the argument to a screen activity and return the
 * value of one of its Lazy fields, which creates that value on first access. Other cases unwrap an
 * Optional, read order waypoints, stream or wrap a list, wrap or unwrap a DiffItemCallback, read a
 * map entry's value or resolve an image source. The argument's type must match the kind, otherwise
 * a cast throws ClassCastException.
 */
package driver.ui;

import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.android.presentation.view.flocash.PaymentAccountDetailsActivity;
import com.lanviren.taxi.driver.view.DriverPromoActivity;
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity;

import app.api.OrderDetails;

import app.model2.RequestParams;

import kotlin.Lazy;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import receiver.base.DiffItemCallback;
import receiver.base.ReceiverCallback;

import images.ImageRequest;
import images.ImageSource;

import app.ui.widgets.AvatarView;
import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

import app.callback2.ListSection;
import app.callback2.RecyclerAdapter;

import items.ItemModel;

import rows.RowWrapper;

import promo.PromoScreen;

import subscription.SubscriptionDetailsScreen;

import payment.PaymentAccountScreen;

// Shared mapping function; kind selects which value is taken from the argument.
public final class ViewModelGetter implements Function {
    /**
     * Fixed at construction, so each instance applies the same case on every call.
     */
    public final int kind;

    public ViewModelGetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Used only by cases 19, 20, 23, 24 and the default. Those cases break out of the switch
        // instead of returning, and their value is read and cast after it.
        Lazy lazy;
        switch (this.kind) {
            case 0:
                return (TextValueView) ((Lazy) ((DriverStripeInfoActivity) ((DriverScreen) obj)).firstValueLazy).getValue();
            case 1:
                return (TextValueView) ((Lazy) ((DriverStripeInfoActivity) ((DriverScreen) obj)).secondValueLazy).getValue();
            case 2:
                // Optional.get throws NoSuchElementException when the Optional is empty.
                return (RequestParams) ((Optional) obj).get();
            case 3:
                return ((OrderDetails) obj).waypoints;
            case 4:
                return ((List) obj).stream();
            case 5:
                // Returns a read-only view rather than a copy, so later changes to the passed list
                // still show through it.
                return Collections.unmodifiableList((List) obj);
            case 6:
                return (TextViewPresenter) ((Lazy) ((NotificationsActivity) ((ReceiverCallback) obj)).firstLazy).getValue();
            case 7:
                return (RecyclerAdapter) ((Lazy) ((NotificationsActivity) ((ReceiverCallback) obj)).secondLazy).getValue();
            case 8:
                return (AvatarView) ((Lazy) ((NotificationsActivity) ((ReceiverCallback) obj)).thirdLazy).getValue();
            case 9:
                return (TextViewPresenter) ((Lazy) ((NotificationsActivity) ((ReceiverCallback) obj)).fourthLazy).getValue();
            case 10:
                // Cases 10 and 11 are inverses: wrapping an ItemModel with kind 10 and then
                // applying kind 11 returns the same item.
                return new DiffItemCallback((ItemModel) obj);
            case 11:
                return ((DiffItemCallback) obj).item;
            case 12:
                // Expects a RowWrapper whose value is a DiffItemCallback, and returns the key of
                // the item inside it.
                return ((DiffItemCallback) ((RowWrapper) obj).value).item.key;
            case 13:
                return (TextViewPresenter) ((Lazy) ((DriverPromoActivity) ((PromoScreen) obj)).promoTitleLazy).getValue();
            case 14:
                return (TextViewPresenter) ((Lazy) ((DriverPromoActivity) ((PromoScreen) obj)).promoCodeLazy).getValue();
            case 15:
                return (TextValueView) ((Lazy) ((DriverPromoActivity) ((PromoScreen) obj)).applyButtonLazy).getValue();
            case 16:
                return (AvatarView) ((Lazy) ((DriverPromoActivity) ((PromoScreen) obj)).promoListLazy).getValue();
            case 17:
                return (TextViewPresenter) ((Lazy) ((DriverSubscriptionDetailsActivity) ((SubscriptionDetailsScreen) obj)).firstTextLazy).getValue();
            case 18:
                return (BaseViewPresenter) ((Lazy) ((DriverSubscriptionDetailsActivity) ((SubscriptionDetailsScreen) obj)).firstPresenterLazy).getValue();
            case 19:
                lazy = (Lazy) ((DriverSubscriptionDetailsActivity) ((SubscriptionDetailsScreen) obj)).secondTextLazy;
                break;
            case 20:
                lazy = (Lazy) ((DriverSubscriptionDetailsActivity) ((SubscriptionDetailsScreen) obj)).thirdTextLazy;
                break;
            case 21:
                return (ListSection) ((Lazy) ((DriverSubscriptionDetailsActivity) ((SubscriptionDetailsScreen) obj)).firstSectionLazy).getValue();
            case 22:
                return (BaseViewPresenter) ((Lazy) ((DriverSubscriptionDetailsActivity) ((SubscriptionDetailsScreen) obj)).secondPresenterLazy).getValue();
            case 23:
                lazy = (Lazy) ((DriverSubscriptionDetailsActivity) ((SubscriptionDetailsScreen) obj)).fourthTextLazy;
                break;
            case 24:
                lazy = (Lazy) ((DriverSubscriptionDetailsActivity) ((SubscriptionDetailsScreen) obj)).fifthTextLazy;
                break;
            case 25:
                return (ListSection) ((Lazy) ((DriverSubscriptionDetailsActivity) ((SubscriptionDetailsScreen) obj)).secondSectionLazy).getValue();
            case 26:
                // A null value passes the cast, while a non-String value throws
                // ClassCastException.
                return (String) ((Map.Entry) obj).getValue();
            case 27:
                return ((ImageRequest) obj).source;
            case 28:
                return ((ImageSource) obj).resolve();
            // Catches every kind without its own case, including negatives and values above 28.
            // For example, kind 29 or -1 both return the payment account text presenter.
            default:
                lazy = (Lazy) ((PaymentAccountDetailsActivity) ((PaymentAccountScreen) obj)).textLazy;
                break;
        }
        // Forces the selected Lazy and casts its value to TextViewPresenter. Every kind that
        // reaches this line expects a text presenter.
        return (TextViewPresenter) lazy.getValue();
    }
}
