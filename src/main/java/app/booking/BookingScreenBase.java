/*
 * Shared base for booking screens. It decorates the order view layer with icons when built and
 * fills that layer from a Booking in bindState. Static checks decide whether a price may be shown
 * and whether payment is limited to a single third-party method. Subclasses steer the fare and
 * destination rows by overriding isEligible. The pricingHelper field has to be set before
 * bindState runs, since bindState uses it to resolve the pickup and drop-off titles.
 */
package app.booking;

import com.google.android.gms.internal.measurement.g5;

import app.actions.ActionItem;
import app.api.ChargeTiming;
import app.api.PaymentMethod3;
import app.api.PaymentMethod4;
import app.api.Tariff;
import app.base.BaseScreen;
import app.booking3.Booking;
import app.context.AppContext;
import app.core4.ListMerger;
import app.core4.Request;
import dialogs.SimpleDialogInfo;
import app.dispatch7.RequestBuilder;
import routing.Waypoints;
import format.TariffFormatter;
import images.ImageLoader;
import app.model3.Money;
import app.presenter2.EventFactory;
import messages.RideWrapper;
import controller.ControllerConfig;
import strings.SessionInfo;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;

import java.util.ArrayList;

public abstract class BookingScreenBase extends BaseScreen {
    public RequestBuilder pricingHelper;
    /**
     * Set by setActive in BookingScreenController and read by InstantBookingScreen.updateButtons.
     */
    public boolean active;

    public BookingScreenBase(ControllerConfig builder) {
        super(builder);
        // The constructor sets a cross icon on the cancel action and a star outline on the rate
        // action, and hides the status state until setActive shows it.
        ImageLoader pool = navigator;
        ((OrderViewBase) handler).cancelOrderAction.setValue(pool.getIcon("CROSS"));
        ((OrderViewBase) handler).rateAction.setImage(pool.getIcon("IC_STAR_STROKE"));
        ((OrderViewBase) handler).statusState.setVisible(false);
    }

    /**
     * A price is shown only when the tariff's showCost is null or ALWAYS and the booking has a
     * price; any other timing, or a null price, returns false.
     */
    public static boolean canShowPrice(Booking booking) {
        ChargeTiming ct = booking.getOptions().showCost;
        Money price = booking.getPrice();
        return (ct == null || ct == ChargeTiming.ALWAYS) && price != null;
    }

    /**
     * Returns false only when the driver has exactly one payment method and it is THIRD_PARTY; a
     * null list counts as empty and returns true.
     */
    public static boolean isNotThirdPartyOnly(Booking booking) {
        ArrayList<PaymentMethod3> methods = booking.getDriver().paymentMethods;
        if(methods == null) methods = new ArrayList<>();
        return methods.isEmpty() || methods.size() != 1 || methods.get(0).paymentMethodType != PaymentMethod4.THIRD_PARTY;
    }

    /**
     * Hook that decides whether bindState fills the fare and destination rows; the base allows
     * them for every booking.
     */
    public boolean isEligible(Booking booking) {
        return true;
    }

    /**
     * Shows a dialog with no title and one primary confirm button wired to EventFactory(8).
     */
    public void loadSummary() {
        ButtonSpec star = new ButtonSpec(context.getStrings().confirmLabel(), ButtonStyle.PRIMARY);
        ActionItem starEvt = new ActionItem(new EventFactory(8), star);
        SimpleDialogInfo im = new SimpleDialogInfo(null, getComponent().summaryMessage(), starEvt);
        ((OrderViewBase) handler).dialogs.showRequest(im);
    }

    /**
     * Fills each row it touches from one booking, and sets each row's visibility from whether its
     * text is non-null, so calling it again replaces the earlier values.
     */
    public final void bindState(Booking b) {
        boolean showPrice = isEligible(b);
        Request pickupLoc = pricingHelper.buildSimpleRequest(((RideWrapper) b).getPickupPoint());
        String pickup = null;
        // A null request leaves pickup null, which hides the extra row.
        if (pickupLoc != null) pickup = pickupLoc.title;

        AppContext cfg = context;
        String fare = null;
        // Fare and destination are only computed when isEligible allows them; otherwise both stay
        // null and their rows hide.
        if (showPrice) fare = g5.X(b, pricingHelper, cfg.getStrings(), cfg.plurals());

        String dest = null;
        if (showPrice) {
            Request destLoc = pricingHelper.buildSimpleRequest(Waypoints.resolveDropOff(b.getDriver(), null));
            if (destLoc != null) dest = destLoc.title;
        }

        OrderViewBase layer = (OrderViewBase) handler;
        layer.extraAction.setVisible(pickup != null);
        layer.extraAction.setValue(pickup);
        layer.vehicleAction.setVisible(fare != null);
        layer.vehicleAction.setValue(fare);
        layer.dateAction.setVisible(dest != null);
        layer.dateAction.setValue(dest);

        Tariff tf = b.getOptions();
        SessionInfo si = cfg.getStrings();
        layer.titleAction.setValue(TariffFormatter.format(tf.vehicleType, tf.tariffType, tf.name, si));

        String name = ((RideWrapper) b).getComment();
        layer.footerAction.setVisible(ListMerger.isNotBlank(name));
        layer.footerAction.setValue(name);

        // The price row and the subtitle share the canShowPrice result; the subtitle reads the
        // final-price label when getAllowed is true, else a tilde.
        boolean shown = canShowPrice(b);
        layer.pickupAction.setVisible(shown);
        String timeStr = null;
        if (shown) timeStr = g5.S(b, cfg.getMoneyFormatter());
        layer.pickupAction.setValue(timeStr);

        // The bonus amount drives both the name and phone rows: the phone row gets a fixed label
        // and the name row the formatted amount.
        boolean hasNumber = b.getDriver().bonusAmount != null;
        layer.nameAction.setVisible(hasNumber);
        layer.phoneAction.setVisible(hasNumber);
        layer.phoneAction.setValue(getComponent().extraAmountLabel());
        String numStr = null;
        if (hasNumber) numStr = cfg.getMoneyFormatter().format(b.getDriver().bonusAmount);
        layer.nameAction.setValue(numStr);

        layer.subtitleAction.setVisible(shown);
        String durationStr = null;
        if (shown) {
            SessionInfo sess2 = cfg.getStrings();
            durationStr = b.getAllowed() ? sess2.finalPriceLabel() : "~";
        }
        layer.subtitleAction.setValue(durationStr);

        // These three rows are always hidden here.
        layer.dropoffAction.setVisible(false);

        layer.priceAction.setVisible(false);

        layer.etaAction.setVisible(false);

        // The map row shows a fixed note label only when the booking has a note.
        layer.mapAction.setVisible(b.hasNote());
        layer.mapAction.setValue(b.hasNote() ? getComponent().noteLabel() : null);
    }
}
