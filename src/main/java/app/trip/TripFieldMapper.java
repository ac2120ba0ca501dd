/*
 * A single Function class whose kind, fixed at construction, picks the conversion apply performs.
 * Kinds 0 to 5 and 9 to 22 cast the input to an activity and return one of its kotlin Lazy
 * dependencies through getValue, which creates it on first access. Other kinds build AmountEvent
 * or HelpStateEvent objects, pass the input through a cast, or clean a string. Each case casts its
 * input, so a wrong type throws ClassCastException.
 */
package app.trip;

import com.lanviren.taxi.android.presentation.view.TopUpActivity;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;

import app.api.CancelReason;
import app.api.OrderStage;

import app.booking3.OfferBooking;

import images.ButtonConfig;

import app.core4.ListMerger;

import app.driver.event.AmountEvent;
import app.driver.event.ContactAction;

import app.events.HelpStateEvent;
import app.events.PaymentAccountEvent;

import app.callback2.ListSection;
import app.callback2.RecyclerAdapter;

import app.driver.ui4.RecentJobArrowView;
import app.driver.ui4.StyledTextColorView;

import kotlin.Lazy;

import app.ui.views.ModelEntry;

import app.ui.widgets.AvatarView;
import app.ui.widgets.IndicatorBinding;
import app.ui.widgets.TextFieldPresenter;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.ToolbarLeftButton;

import java.util.function.Function;

import recentorder.RecentOrderView;

public final class TripFieldMapper implements Function {
    /**
     * Any value other than 0 to 28 selects the truncating default.
     */
    public final int kind;

    public TripFieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // The input is cast to TripCallback and then TopUpActivity, so it must be an instance
            // of both.
            case 0:
                return (TextViewPresenter) ((Lazy) ((TopUpActivity) (TripCallback) obj).lazyDependency0).getValue();
            case 1:
                return (AvatarView) ((Lazy) ((TopUpActivity) (TripCallback) obj).lazyDependency1).getValue();
            case 2:
                return (ModelEntry) ((Lazy) ((TopUpActivity) (TripCallback) obj).lazyDependency2).getValue();
            case 3:
                return (TextFieldPresenter) ((Lazy) ((TopUpActivity) (TripCallback) obj).lazyDependency3).getValue();
            case 4:
                return (TextValueView) ((Lazy) ((TopUpActivity) (TripCallback) obj).lazyDependency4).getValue();
            case 5:
                return (TextViewPresenter) ((Lazy) ((TopUpActivity) (TripCallback) obj).lazyDependency5).getValue();
            // Identity cast; a null input passes through as null.
            case 6:
                return (Long) obj;
            // The CVV string goes through ListMerger.fromString into a SET_CVV HelpStateEvent.
            case 7:
                String cvv = (String) obj;
                return new HelpStateEvent(PaymentAccountEvent.SET_CVV, ListMerger.fromString(cvv));
            case 8:
                return ((OfferBooking) obj).getEstimatedTime();
            case 9:
                // Same pattern on DriverRecentOrderActivity, reached through a RecentOrderView
                // cast, for the order screen's lazy dependencies.
                return (TextViewPresenter) ((Lazy) ((DriverRecentOrderActivity) (RecentOrderView) obj).orderHeaderLazy).getValue();
            case 10:
                return (AvatarView) ((Lazy) ((DriverRecentOrderActivity) (RecentOrderView) obj).orderDriverLazy).getValue();
            case 11:
                return (ToolbarLeftButton) ((Lazy) ((DriverRecentOrderActivity) (RecentOrderView) obj).orderVehicleLazy).getValue();
            case 12:
                return (ToolbarLeftButton) ((Lazy) ((DriverRecentOrderActivity) (RecentOrderView) obj).orderPaymentLazy).getValue();
            case 13:
                return (IndicatorBinding) ((Lazy) ((DriverRecentOrderActivity) (RecentOrderView) obj).orderStatusLazy).getValue();
            case 14:
                return (TextViewPresenter) ((Lazy) ((DriverRecentOrderActivity) (RecentOrderView) obj).orderNoteLazy).getValue();
            case 15:
                return (TextViewPresenter) ((Lazy) ((DriverRecentOrderActivity) (RecentOrderView) obj).orderRatingLazy).getValue();
            case 16:
                return (TextViewPresenter) ((Lazy) ((DriverRecentOrderActivity) (RecentOrderView) obj).orderTipLazy).getValue();
            case 17:
                return (ListSection) ((Lazy) ((DriverRecentOrderActivity) (RecentOrderView) obj).orderReceiptLazy).getValue();
            case 18:
                return (TextViewPresenter) ((Lazy) ((DriverRecentOrderActivity) (RecentOrderView) obj).orderIdLazy).getValue();
            case 19:
                return (StyledTextColorView) ((Lazy) ((DriverRecentOrderActivity) (RecentOrderView) obj).orderDateLazy).getValue();
            case 20:
                return (RecentJobArrowView) ((Lazy) ((DriverRecentOrderActivity) (RecentOrderView) obj).orderFareLazy).getValue();
            case 21:
                return (RecyclerAdapter) ((Lazy) ((DriverRecentOrderActivity) (RecentOrderView) obj).orderTotalLazy).getValue();
            case 22:
                return (TextViewPresenter) ((Lazy) ((DriverRecentOrderActivity) (RecentOrderView) obj).orderRouteLazy).getValue();
            // Kinds 23 and 25 wrap a cancel reason, either a CancelReason or a free-text String,
            // in an AmountEvent.
            case 23:
                return new AmountEvent(ContactAction.CANCEL_ORDER_WITH_REASON, (CancelReason) obj);
            case 24:
                OrderStage orderStage = (OrderStage) obj;
                return null;
            case 25:
                return new AmountEvent(ContactAction.CANCEL_ORDER_WITH_CUSTOM_REASON, (String) obj);
            case 26:
                return (String) obj;
            case 27:
                return (ButtonConfig) obj;
            // Strips every run of non-digit characters: "+1 (555) 010" becomes "1555010".
            case 28:
                return ((String) obj).replaceAll("\\D+", "");
            // Caps the string at 15 characters: a 20-character input keeps its first 15; a null
            // input throws NullPointerException.
            default:
                String str = (String) obj;
                return str.length() > 15 ? str.substring(0, 15) : str;
        }
    }
}
