/*
 * Function that takes a screen object and returns one of its lazily created view presenters, or
 * builds a cancel event from a reason; kind decides which. Most kinds cast the argument to one
 * activity type, read a kotlin Lazy field from it and return getValue(). The presenter is
 * therefore created on first access and then reused. Kinds 18 and 19 instead wrap a custom reason
 * string or a CancelReason in a new ChangeAmountEvent. The argument must be the type its kind
 * expects, or the cast throws ClassCastException.
 */
package app.driver.orders;

import com.lanviren.taxi.android.presentation.view.SelectAddressActivity;
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import app.api.CancelReason;

import app.ui.views.ConsumerBinding;
import app.ui.views.ModelEntry;

import app.driver.event.ChangeAmountEvent;
import app.driver.event.OrderCancelAction;

import app.driver.ui4.OfferActivity;

import kotlin.Lazy;

import app.sheet.BaseModalActivity;

import app.ui.widgets.AvatarView;
import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.OptionalViewHolder;
import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.ToolbarLeftButton;

import app.callback2.RecyclerAdapter;

import java.util.function.Function;

public final class ActivityFieldGetter
        implements Function {
    /**
     * Fixed at construction, so an instance always maps its argument to the same field or the same
     * event action.
     */
    public final int kind;

    public ActivityFieldGetter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object dispatcherStatus) {
        // Cases run from 28 down to 0; since each one returns directly, their order has no effect.
        switch (kind) {
            // Kinds 21 to 28 read OfferActivity fields: 28 hint, 27 badge, 26 icon, 25 status, 24
            // waypoints, 23 rating, 22 details, 21 customer.
            case 28:
                final OfferActivity offerActivity = (OfferActivity) dispatcherStatus;
                // The first getValue call creates the presenter and later calls return the same
                // instance the Lazy holds; a value of another type fails the outer cast.
                return (BaseViewPresenter) ((Lazy) offerActivity.offerHintView).getValue();
            case 27:
                final OfferActivity offerActivity2 = (OfferActivity) dispatcherStatus;
                return (BaseViewPresenter) ((Lazy) offerActivity2.offerBadgeView).getValue();
            case 26:
                final OfferActivity offerActivity3 = (OfferActivity) dispatcherStatus;
                return (BaseViewPresenter) ((Lazy) offerActivity3.offerIconView).getValue();
            case 25:
                final OfferActivity offerActivity4 = (OfferActivity) dispatcherStatus;
                return (ModelEntry) ((Lazy) offerActivity4.offerStatusView).getValue();
            case 24:
                final OfferActivity offerActivity5 = (OfferActivity) dispatcherStatus;
                return (OptionalViewHolder) ((Lazy) offerActivity5.offerWaypointsView).getValue();
            case 23:
                final OfferActivity offerActivity6 = (OfferActivity) dispatcherStatus;
                return (OptionalViewHolder) ((Lazy) offerActivity6.offerRatingView).getValue();
            case 22:
                final OfferActivity offerActivity7 = (OfferActivity) dispatcherStatus;
                return (ToolbarLeftButton) ((Lazy) offerActivity7.offerDetailsView).getValue();
            case 21:
                final OfferActivity offerActivity8 = (OfferActivity) dispatcherStatus;
                return (AvatarView) ((Lazy) offerActivity8.offerCustomerView).getValue();
            // Kind 20 is the only view branch that calls an accessor on BaseModalActivity instead
            // of reading a Lazy field.
            case 20:
                final BaseModalActivity baseModalActivity = (BaseModalActivity) dispatcherStatus;
                return baseModalActivity.getNuController();
            case 19:

                // Kinds 19 and 18 build a new event on every call instead of reading a field; kind
                // 19 pairs a CancelReason with CANCEL_ORDER_WITH_REASON.
                final CancelReason cancelReason = (CancelReason) dispatcherStatus;
                return new ChangeAmountEvent(OrderCancelAction.CANCEL_ORDER_WITH_REASON, cancelReason);
            case 18:

                // Free-text reasons use the CUSTOM action, so the event shows which kind of reason
                // it carries.
                final String reason = (String) dispatcherStatus;
                return new ChangeAmountEvent(OrderCancelAction.CANCEL_ORDER_WITH_CUSTOM_REASON, reason);
            case 17:
                // Kinds 14 to 17 read DriverAssignedPreorderActivity: 17 toAddressView, 16
                // fromAddressView, 15 backButton, 14 callButton.
                final DriverAssignedPreorderActivity driverAssignedPreorderActivity_5 = (DriverAssignedPreorderActivity) dispatcherStatus;
                return (OptionalViewHolder) ((Lazy) driverAssignedPreorderActivity_5.toAddressView).getValue();
            case 16:
                final DriverAssignedPreorderActivity driverAssignedPreorderActivity_4 = (DriverAssignedPreorderActivity) dispatcherStatus;
                return (TextViewPresenter) ((Lazy) driverAssignedPreorderActivity_4.fromAddressView).getValue();
            case 15:
                final DriverAssignedPreorderActivity driverAssignedPreorderActivity_3 = (DriverAssignedPreorderActivity) dispatcherStatus;
                return (ToolbarLeftButton) ((Lazy) driverAssignedPreorderActivity_3.backButton).getValue();
            case 14:
                final DriverAssignedPreorderActivity driverAssignedPreorderActivity_2 = (DriverAssignedPreorderActivity) dispatcherStatus;
                return (ToolbarLeftButton) ((Lazy) driverAssignedPreorderActivity_2.callButton).getValue();
            case 13:
                // Kinds 9 to 13 read SelectAddressActivity; for example, kind 13 returns the
                // suggestions RecyclerAdapter, which is built on the first call.
                final SelectAddressActivity selectAddressActivity_8 = (SelectAddressActivity) dispatcherStatus;
                return (RecyclerAdapter) ((Lazy) selectAddressActivity_8.suggestionsAdapter).getValue();
            case 12:
                final SelectAddressActivity selectAddressActivity_7 = (SelectAddressActivity) dispatcherStatus;
                return (AvatarView) ((Lazy) selectAddressActivity_7.clientAvatarView).getValue();
            case 11:
                final SelectAddressActivity selectAddressActivity_6 = (SelectAddressActivity) dispatcherStatus;
                return (TextValueView) ((Lazy) selectAddressActivity_6.findClientView).getValue();
            case 10:
                final SelectAddressActivity selectAddressActivity_5 = (SelectAddressActivity) dispatcherStatus;
                return (TextFieldView) ((Lazy) selectAddressActivity_5.selectedAddressView).getValue();
            case 9:
                final SelectAddressActivity selectAddressActivity_4 = (SelectAddressActivity) dispatcherStatus;
                return (TextViewPresenter) ((Lazy) selectAddressActivity_4.mapCenterView).getValue();
            case 8:
                // Kinds 0 to 8 read DriverVehicleInfoActivity; kinds 8, 7 and 6 return its three
                // expiry-date fields as TextFieldView.
                final DriverVehicleInfoActivity driverVehicleInfoActivity = (DriverVehicleInfoActivity) dispatcherStatus;
                return (TextFieldView) ((Lazy) driverVehicleInfoActivity.certificationExpDateView).getValue();

            case 7:
                final DriverVehicleInfoActivity driverVehicleInfoActivity_8 = (DriverVehicleInfoActivity) dispatcherStatus;
                return (TextFieldView) ((Lazy) driverVehicleInfoActivity_8.driverLicenseExpDateView).getValue();

            case 6:
                final DriverVehicleInfoActivity driverVehicleInfoActivity_7 = (DriverVehicleInfoActivity) dispatcherStatus;
                return (TextFieldView) ((Lazy) driverVehicleInfoActivity_7.registrationExpDateView).getValue();

            case 5:
                final DriverVehicleInfoActivity driverVehicleInfoActivity_6 = (DriverVehicleInfoActivity) dispatcherStatus;
                return (TextFieldView) ((Lazy) driverVehicleInfoActivity_6.vehicleEditLayout2).getValue();
            case 4:
                final DriverVehicleInfoActivity driverVehicleInfoActivity_5 = (DriverVehicleInfoActivity) dispatcherStatus;
                return (TextViewPresenter) ((Lazy) driverVehicleInfoActivity_5.vehicleTypeInfo).getValue();
            case 3:
                final DriverVehicleInfoActivity driverVehicleInfoActivity_4 = (DriverVehicleInfoActivity) dispatcherStatus;
                return (TextValueView) ((Lazy) driverVehicleInfoActivity_4.vehicleTypeView).getValue();
            case 2:
                final DriverVehicleInfoActivity driverVehicleInfoActivity_3 = (DriverVehicleInfoActivity) dispatcherStatus;
                // Kind 2 and kind 15 both read a field named backButton, but from different
                // activity classes, so the argument must match the kind.
                return (ToolbarLeftButton) ((Lazy) driverVehicleInfoActivity_3.backButton).getValue();
            case 1:
                final DriverVehicleInfoActivity driverVehicleInfoActivity_2 = (DriverVehicleInfoActivity) dispatcherStatus;
                return (TextValueView) ((Lazy) driverVehicleInfoActivity_2.doneButton).getValue();
            case 0:
                final DriverVehicleInfoActivity driverVehicleInfoActivity_1 = (DriverVehicleInfoActivity) dispatcherStatus;
                // vehicleEditLayout1 is returned as a ConsumerBinding, while vehicleEditLayout2
                // (kind 5) comes back as a TextFieldView.
                return (ConsumerBinding) ((Lazy) driverVehicleInfoActivity_1.vehicleEditLayout1).getValue();
            default:

                // Any kind outside 0 to 28, whether negative or above, lands here and reads
                // offerExtrasView from an OfferActivity.
                final OfferActivity offerActivity_1 = (OfferActivity) dispatcherStatus;
                return (BaseViewPresenter) ((Lazy) offerActivity_1.offerExtrasView).getValue();
        }
    }
}
