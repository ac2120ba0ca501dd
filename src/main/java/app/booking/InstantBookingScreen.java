/*
 * Controller for instant booking offers. It builds its layer in createHandler, merges its own
 * action bindings with the base pipeline, and handles CUSTOM events that carry a SchedulingEvent,
 * passing every other event to the base handler. Offer-state events set four permission flags,
 * which updateButtons combines with the active flag to enable and show the accept and bid buttons;
 * setActive applies them again. bindOffer adds surge, bonus, per-unit cost and arrival rows on top
 * of the base binding.
 */
package app.booking;

import app.actions.ActionItem;
import app.api.Estimation;
import app.api.UpdateOfferDriverMessage;
import app.api.PerMeasurementCost;
import app.binding4.AbstractBinder;
import app.binding4.ControlBinder;
import app.binding4.MenuBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.booking3.Booking;
import app.booking3.OfferBooking;
import app.context.AppContext;
import app.core2.BookingType;
import app.core2.ValueFactory;
import app.core4.GeoMath;
import dialogs.DialogState;
import app.dialogs.DialogBuilder;
import app.dialogs.IconDialogBuilder;
import dialogs.ToolbarDialogInfo;
import app.dispatch8.EmailRequest;
import app.driver.event.OfferResponseAction;
import flow.Flow;
import app.logging.Logger2;
import kp.PairMapperFactory;
import app.model3.Location;
import app.presenter2.EventFactory;
import controller.ControllerConfig;
import event.Event;
import app.text.MaskFormatter;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import app.ui.events.JobEventMessageB;
import app.ui.events.OfferAcceptState;
import app.ui.events.RouteRange;
import app.ui.events.SchedulingEvent;
import app.ui.events.VehicleEvent;
import app.ui.events.SoundAction;
import app.ui.events.TimeWindow;
import app.util.UtilsKt;

import dranonor.DistanceFormatter;
import dranonor.DurationFormatter;

import java.util.ArrayList;

public final class InstantBookingScreen extends BookingScreenController {
    /**
     * Durations in minutes offered in the custom estimation dialog; each becomes one option
     * button, in this order.
     */
    public static final int[] CUSTOM_ESTIMATION_MINUTES = {2, 3, 5, 7, 10, 12, 15, 20};
    /**
     * bidAllowed copies acceptEnabled, acceptAllowed copies acceptVisible, counterAllowed copies
     * bidEnabled and rejectAllowed copies bidVisible from the offer state.
     */
    public boolean bidAllowed;
    public boolean acceptAllowed;
    public boolean counterAllowed;
    public boolean rejectAllowed;

    @Override
    public final Flow createPipeline() {
        // Maps the reject, accept, bid, go-offline and custom-estimation actions to offer
        // responses, then merges them with the base exit and dialog flow.
        EmailRequest mapper = new EmailRequest(this, new PairMapperFactory(23));
        BookingScreenState b = (BookingScreenState) handler;
        mapper.bind(b.cancelOrderAction, OfferResponseAction.REJECT_OFFER);
        mapper.bind(b.fabAction, OfferResponseAction.ACCEPT_OFFER);
        mapper.bind(b.bidButton, OfferResponseAction.BID_OFFER);
        mapper.bind(b.goOfflineButton, OfferResponseAction.GO_OFFLINE);
        mapper.bind(b.customEstimationButton, OfferResponseAction.OPEN_CUSTOM_ESTIMATION_PAGE);
        Flow result = mapper.build();
        return Flow.merge(super.createPipeline(), result);
    }

    @Override
    public final AbstractBinder createHandler() {
        // Builds the state layer and gives each extra binder its own ViewModelGetter index,
        // continuing after 17 and 18, which AbstractScreenLayer uses.
        BookingScreenState b = new BookingScreenState(this);
        b.customEstimationButton = new SimpleBinder(b, new ViewModelGetter(19));
        b.expiryLabel = new TitleBinder(b, new ViewModelGetter(20));
        b.rateLabel = new TitleBinder(b, new ViewModelGetter(21));
        b.notifyToggle = new TitleBinder(b, new ViewModelGetter(22));
        b.lowFareBadge = new ControlBinder(b, new ViewModelGetter(23));
        b.surgeBadge = new ControlBinder(b, new ViewModelGetter(24));
        b.bidButton = new SimpleBinder(b, new ViewModelGetter(25));
        b.goOfflineButton = new MenuBinder(b, new ViewModelGetter(26));
        b.serviceToggle = new TitleBinder(b, new ViewModelGetter(27));
        b.acceptToggle = new TitleBinder(b, new ViewModelGetter(28));
        return b;
    }

    /**
     * Build custom estimation minutes dialog options
     */
    private void showCustomEstimationDialog() {
        // The options list holds one secondary button per CUSTOM_ESTIMATION_MINUTES entry; the
        // cancel button, the estimation action and the title are passed separately.
        ArrayList options = new ArrayList<>();
        String button = context.getStrings().cancelLabel();
        ButtonSpec r2b = new ButtonSpec(button, ButtonStyle.PRIMARY);
        ActionItem remove = new ActionItem(new EventFactory(8), r2b);

        ValueFactory pf2 = new ValueFactory(27);
        ButtonSpec okay = new ButtonSpec(getComponent().estimationAction(), ButtonStyle.PRIMARY);
        ActionItem first = new ActionItem(pf2, okay);

        String close_string = getComponent().estimationTitle();
         for(int minute : CUSTOM_ESTIMATION_MINUTES) {
            // Minutes become milliseconds in long arithmetic; for example, 5 gives 300000.
            long time = minute * 60000L;
            String text = context.getDurationFormatter().formatMinutes(time);
            CustomEstimationSupplier eventConsumer = new CustomEstimationSupplier(time);
            ButtonSpec confirm2 = new ButtonSpec(text, ButtonStyle.SECONDARY);
            ActionItem item6 = new ActionItem(eventConsumer, confirm2);
            options.add(item6);
        }
        options.size();
        options.size();
        ((BookingScreenState) handler).dialogs.showRequest(new ToolbarDialogInfo(null, options, remove, first, close_string));
    }

    @Override
    public final void handleMessage(Event event) {
        VehicleEvent wrapper = (VehicleEvent) event;
        // Only CUSTOM events are handled here; everything else goes to the base handleEvent.
        if(wrapper.kind == SoundAction.CUSTOM) {
            JobEventMessageB ride = (JobEventMessageB) wrapper.payload;
            SchedulingEvent rideType = (SchedulingEvent) ride.kind;
            Object payload = ride.payload;
            AppContext cfg = context;
            AbstractBinder binder = super.handler;

            // Branches follow SchedulingEvent ordinals, so the enum order decides which branch
            // runs.
            switch(rideType.ordinal()) {
                case 0 -> {
                    showCustomEstimationDialog();
                }
                case 1 -> {
                    OfferAcceptState state = (OfferAcceptState) payload;
                    bidAllowed = state.acceptEnabled;
                    acceptAllowed = state.acceptVisible;
                    counterAllowed = state.bidEnabled;
                    rejectAllowed = state.bidVisible;
                    BookingScreenState b = (BookingScreenState) binder;
                    b.expiryTimer.setVisible(state.timerVisible);
                    // The buttons are refreshed before the timer logic, so they reflect the new
                    // flags even when the timer is left untouched.
                    updateButtons();

                    boolean before = state.expired;
                    Long c = state.timeout;
                    Long limit = state.expiresAt;
                    long now = this.clock.now();
                    // The timer starts only when it is visible, an expiry time exists, that time
                    // is still ahead and the state is not expired. Example: expiresAt 100000,
                    // timeout 30000 and now 90000 give min 70000 and max 10000, so show(70000,
                    // 10000); a null timeout gives show(0, 0).
                    if(state.timerVisible && limit != null &&
                            now < limit && !before) {
                        long min = 0;
                        if(c != null) {
                            min = limit - c;
                        }
                        long max = limit - now;
                        b.expiryTimer.show(
                                min,
                                max > min ? min : max);
                    } else if(!state.timerVisible) {
                        b.expiryTimer.hide();
                        b.isEnabled.setVisible(true);
                    }
                }
                case 2 -> {
                    RouteRange info = (RouteRange) payload;
                    Long distance = info.from;
                    DistanceFormatter dfm = cfg.getDistanceFormatter(null);
                    // A missing distance, or one below 100, hides the label. The duration is
                    // raised to at least 60000 ms, so 30000 is formatted as 60000, and a missing
                    // duration shows a question mark.
                    String dist = distance != null && distance >= 100 ?
                            dfm.formatWithUnit(distance) : null;
                    Long duration = info.to;
                    Location hint = info.location;
                    DurationFormatter df = cfg.getDurationFormatter();
                    String dur = duration != null ? df.formatMinutes(Math.max(duration, 60000L)) : "?";

                    Logger2 l2 = GeoMath.log;
                    // With no location, or an accuracy above 75, the duration gets a tilde prefix.
                    boolean accurate = hint != null && hint.accuracy <= 75;
                    dur = accurate ? dur : MaskFormatter.concat("~", dur);
                    BookingScreenState b = (BookingScreenState) binder;
                    b.expiryLabel.setValue(dist);
                    b.expiryLabel.setVisible(dist != null);
                    b.customEstimationButton.setValue(dur);
                }
                case 3 -> {
                    boolean surge = (Boolean) payload;
                    ((BookingScreenState) binder).notifyToggle.visibleValue.set(surge);
                }
                // Dialog with only a negative and a neutral button; no positive button is set.
                case 4 -> {
                    var b = new DialogBuilder(5);
                    b.title = getComponent().offerTitle();
                    b.message = getComponent().offerMessage();
                    ValueFactory pf1 = new ValueFactory(26);
                    String wallet = getComponent().offerAction();
                    b.setNegative(pf1, wallet);
                    EventFactory starEvt = new EventFactory(8);
                    String payForAll = getComponent().dismissLabel();
                    b.setNeutral(starEvt, payForAll);

                    DialogState im = b.build();
                    ((BookingScreenState) binder).dialogs.showRequest(im);
                }
                case 5 -> {
                    boolean actionAfterDelay = (Boolean) payload;
                    ((BookingScreenState) binder).goOfflineButton.visibleValue.set(actionAfterDelay);
                }
                // Alert dialog that uses the payload string as its message, with a main action and
                // one extra option.
                case 6 -> {
                    String message = (String) payload;
                    ValueFactory pf1 = new ValueFactory(28);
                    String foot_text = getComponent().alertAction();
                    IconDialogBuilder pd = new IconDialogBuilder(pf1, foot_text);
                    pd.title = getComponent().alertTitle();
                    pd.message = message;
                    ValueFactory pf2 = new ValueFactory(29);
                    String message_text = getComponent().alertSecondaryAction();
                    pd.addOption(pf2, message_text);
                    ((BookingScreenState) binder).dialogs.showRequest(pd.build());
                }
                case 7 -> {
                    TimeWindow wh = (TimeWindow) payload;
                    // The working-hours text is only set when the flag is true and passes end
                    // before start; visibility always follows the flag.
                    if(wh.flag) {
                        ((BookingScreenState) binder).serviceToggle.setValue(getComponent().formatWorkingHours(
                                wh.end.toString(), wh.start.toString()));
                    }
                    ((BookingScreenState) binder).serviceToggle.visibleValue.set(wh.flag);
                }
                case 8 -> {
                    boolean checkIfelse = (Boolean) payload;
                    ((BookingScreenState) binder).acceptToggle.visibleValue.set(checkIfelse);
                }
                default -> {
                }
            }
        } else {
            super.handleEvent(wrapper);
        }
    }

    @Override
    public final boolean isEligible(Booking b) {
        return ((OfferBooking) b).getTariff().showDropoffForInstantOffers;
    }

    @Override
    public final BookingType getBookingType() {
        return BookingType.INSTANT_BOOKING;
    }

    @Override
    public final void setActive(boolean value) {
        // Applies the button rules again, because enabling accept and bid depends on active.
        super.setActive(value);
        updateButtons();
    }

    @Override
    public final void bindOffer(OfferBooking b) {
        // The base binding runs first, and several rows it set are overridden below.
        super.bindOffer(b);
        // lowFareBadge shows only for a surge above 1, while rateLabel always gets the formatted
        // surge.
        double surge = b.getSurge();
        ((BookingScreenState) handler).lowFareBadge.setVisible(surge > 1);
        AppContext cfg = context;
        ((BookingScreenState) handler).rateLabel.setValue(cfg.getNumberFormatter().formatDecimal(surge));
        ((BookingScreenState) handler).surgeBadge.setVisible(b.getDriver().bonusAmount != null);
        ((BookingScreenState) handler).isEnabled.setVisible(false);
        UpdateOfferDriverMessage t1B = b.payload;
        PerMeasurementCost measure = t1B != null ? t1B.perMeasurementCost : null;
        // The per-unit cost reads as money, slash, unit name; without it the route row hides.
        if(measure == null) {
            ((BookingScreenState) handler).routeAction.setVisible(false);
        } else {
            ((BookingScreenState) handler).routeAction.setVisible(true);
            var r2b = cfg.getMoneyFormatter();
            String moneyStr = r2b.format(measure.cost);
            var c = cfg.getDistanceFormatter(measure.measurement);
            ((BookingScreenState) handler).routeAction.setValue(
                    UtilsKt.concatThreeStrings(moneyStr, "/", c.unitName));
        }

        ControlBinder vc = ((BookingScreenState) handler).isPreorderVisible;
        boolean declined;
        // The preorder row is visible when the surge exceeds 1, a bonus exists or a price can be
        // shown; otherwise it needs a per-unit cost, a payment setup that is not third-party only,
        // or a note.
        if(!(b.getSurge() > 1.0) && b.getDriver().bonusAmount == null && !canShowPrice(b)) {
            UpdateOfferDriverMessage current = b.payload;
            declined = (current != null ? current.perMeasurementCost : null) != null ||
                    isNotThirdPartyOnly(b) || b.hasNote();
        } else {
            declined = true;
        }
        vc.setVisible(declined);
        // Replaces the visibility the base bindOffer set from the start time with the tariff flag.
        boolean can_arrive = b.getTariff().showDropoffForInstantOffers;
        ((BookingScreenState) handler).timeAction.setVisible(can_arrive);

        // The note row is made visible unconditionally below, even when its text is not refreshed.
        Long duration = b.getDropoffTime();
        Estimation v = t1B != null ? t1B.estimation : null;
        Long arrivalMs = v != null ? v.arriveTime : null;

        ((BookingScreenState) handler).noteAction.setVisible(true);
        // Needs both the drop-off time and the arrival duration, which may be null when no
        // arrival details exist.
        if(duration != null && arrivalMs != null) {
            // The arrival time from the estimation is formatted as minutes and joined with the
            // drop-off value, formatted as a distance in searchCriteria units.
            String durationStr = cfg.getDurationFormatter().formatMinutes(arrivalMs);
            ((BookingScreenState) handler).noteAction.setValue(
                    getComponent().formatArrival(durationStr,
                            cfg.getDistanceFormatter(searchCriteria).formatWithUnit(
                                    duration)));
        }
    }

    /**
     * Accept is enabled when bidAllowed and not active, and shown when acceptAllowed and not
     * rejectAllowed; bid is enabled when counterAllowed and not active, and shown when
     * rejectAllowed. Example: all flags true and not active gives an enabled but hidden accept
     * button and a visible, enabled bid button.
     */
    public final void updateButtons() {
        AbstractBinder papa = handler;
        ((BookingScreenState) papa).fabAction.setEnabled(bidAllowed && !active);
        ((BookingScreenState) papa).fabAction.setVisible(acceptAllowed && !rejectAllowed);
        ((BookingScreenState) papa).bidButton.setEnabled(counterAllowed && !active);
        ((BookingScreenState) papa).bidButton.setVisible(rejectAllowed);
    }

    public InstantBookingScreen(ControllerConfig builder) {
        super(builder);
    }
}
