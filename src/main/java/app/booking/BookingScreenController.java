/*
 * Controller for an offer screen. It maps layer actions into a Flow of app-state actions and
 * reacts to SoundAction events by toggling the active state, binding offers, playing or stopping
 * the offer sound, and showing dialogs. The loaded, refreshPending and loading flags persist
 * across events, so the result of one event depends on earlier ones. For example, the ordinal-4
 * event does nothing once a true ordinal-5 event has set loaded. Subclasses supply their
 * BookingType, which is handed to the sound manager.
 */
package app.booking;

import com.google.android.gms.internal.measurement.g5;

import app.actions.ActionItem;
import app.api.CustomerDetails;
import app.api.UpdateOfferDriverMessage;
import app.binding4.AbstractBinder;
import app.booking3.OfferBooking;
import app.chips.ChipInfo;
import app.context.AppContext;
import app.core2.BookingType;
import app.core2.ValueFactory;
import app.core4.ListMerger;
import app.core4.ServerClock;
import dialogs.DialogState;
import app.dialogs.DialogBuilder;
import dialogs.SimpleDialogInfo;
import app.dispatch8.EmailRequest;
import app.driver.core.AndroidSoundManager;
import app.driver.event.AppStateAction;
import app.driver.ui.ActionDispatcher;
import flow.Flow;
import kp.PairMapperFactory;
import app.model3.DistanceUnit;
import app.presenter2.EventFactory;
import controller.ControllerConfig;
import strings.SessionInfo;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import app.ui.events.VehicleEvent;
import app.ui.events.SoundAction;

public abstract class BookingScreenController extends BookingScreenBase {
    /**
     * Read by subclasses as the current time for expiry checks.
     */
    public ServerClock clock;

    /**
     * Played with the booking type on the ordinal-4 event and stopped on the ordinal-5 event.
     */
    public AndroidSoundManager offerTimer;
    /**
     * Becomes true after an ordinal-5 event with a true payload and is never reset here; once it
     * is set, ordinal-4 events are ignored.
     */
    public boolean loaded;

    /**
     * Unit passed to the distance formatter in bindOffer; set by the ordinal-2 event and null
     * until then.
     */
    public DistanceUnit searchCriteria;
    /**
     * True when an ordinal-4 event arrived while connector.current was null; cleared when the
     * sound plays or on any ordinal-5 event.
     */
    public boolean refreshPending;
    /**
     * True while a dialog from the ordinal-8 or ordinal-9 event is up, so the ordinal-10 event
     * knows it may dismiss it; the other dialogs clear it.
     */
    public boolean loading;

    public BookingScreenController(ControllerConfig b) {
        super(b);
        ((AbstractScreenLayer) handler).fabAction.setValue(getComponent().acceptLabel());
        ((AbstractScreenLayer) handler).register(new ActionDispatcher(this, 7));
    }

    @Override
    public Flow createPipeline() {
        // Binds the exit action, the exit trigger and the dialog results to app-state actions;
        // subclasses merge their own flow with this one.
        EmailRequest mapper = new EmailRequest(this, new PairMapperFactory(22));
        var b = ((AbstractScreenLayer) handler);
        mapper.bind(b.exitAction, AppStateAction.EXIT);
        mapper.bind(b.exitTrigger, AppStateAction.USER_INTERACTED_WITH_APP);
        mapper.bindResults(b.dialogs.results);
        return mapper.build();
    }

    /**
     * Clears loading before showing the summary, so a later ordinal-10 event does not dismiss it.
     */
    @Override
    public final void loadSummary() {
        loading = false;
        super.loadSummary();
    }

    /**
     * Gate for showing the customer phone banner in bindOffer; the base always allows it.
     */
    public boolean canShowOffer(OfferBooking b) {
        return true;
    }

    public void handleEvent(VehicleEvent event) {
        SoundAction type = (SoundAction) event.kind;
        Object payload = event.payload;
        AppContext cfg = context;
        AbstractBinder binder = super.handler;

        // Cases go by the enum's ordinal, so reordering the SoundAction constants changes which
        // branch runs; ordinal 0 and any unknown ordinal fall to default and do nothing.
        switch(type.ordinal()) {
            case 1 -> {
                setActive((Boolean) payload);
            }
            case 2 -> {
                searchCriteria = (DistanceUnit) payload;
            }
            case 3 -> {
                bindOffer((OfferBooking) payload);
            }
            // Runs only before a successful load. With a current connection it clears the pending
            // flag, plays the offer sound and returns; otherwise it records the request as
            // pending.
            case 4 -> {
                if(!loaded) {
                    if(connector.current != null) {
                        refreshPending = false;
                        offerTimer.play(getBookingType());
                        return;
                    }
                    refreshPending = true;
                }
            }
            // Every payload stops the sound and clears the pending flag; only true marks the
            // screen loaded.
            case 5 -> {
                boolean ok = (Boolean) payload;
                if(ok) loaded = true;
                refreshPending = false;
                offerTimer.stop();
            }
            case 6 -> {
                loadSummary();
            }
            // Info dialog with a single confirm button; loading is cleared because the ordinal-10
            // event must not dismiss this dialog.
            case 7 -> {
                loading = false;
                ButtonSpec star = new ButtonSpec(cfg.getStrings().confirmLabel(), ButtonStyle.PRIMARY);
                ActionItem chainEvt = new ActionItem(new EventFactory(8), star);
                SimpleDialogInfo im = new SimpleDialogInfo(null, getComponent().infoMessage(), chainEvt);
                ((AbstractScreenLayer) binder).dialogs.showRequest(im);
            }
            // Confirm dialog that the ordinal-10 event may later dismiss, hence loading is set
            // true.
            case 8 -> {
                loading = true;
                var b = new DialogBuilder(5);
                b.title = getComponent().confirmTitle();
                b.message = getComponent().confirmMessage();
                ValueFactory pf1 = new ValueFactory(25);
                String m125 = cfg.getStrings().confirmLabel();
                b.setPositive(pf1, m125);
                DialogState im = b.build();
                ((AbstractScreenLayer) binder).dialogs.showRequest(im);
            }
            case 9 -> {
                loading = true;
                ValueFactory pf = new ValueFactory(22);
                ButtonSpec star = new ButtonSpec(cfg.getStrings().confirmLabel(), ButtonStyle.PRIMARY);
                ActionItem iter = new ActionItem(pf, star);

                String step = getComponent().noticeTitle();
                String summary = getComponent().noticeMessage();

                SimpleDialogInfo im = new SimpleDialogInfo(step, summary, iter);
                ((AbstractScreenLayer) binder).dialogs.showRequest(im);
            }
            // Dismisses only a dialog opened by the ordinal-8 or ordinal-9 event; with loading
            // false this does nothing.
            case 10 -> {
                if(loading) {
                    ((AbstractScreenLayer) binder).dialogs.dismissCurrent();
                    loading = false;
                }
            }
            // Two-button prompt; loading is cleared so the prompt survives a later ordinal-10
            // event.
            case 11 -> {
                loading = false;
                var b = new DialogBuilder(5);
                b.title = getComponent().promptTitle();
                b.message = getComponent().promptMessage();
                ValueFactory pf1 = new ValueFactory(23);
                String m147 = getComponent().promptAction();
                b.setPositive(pf1, m147);
                ValueFactory pf2 = new ValueFactory(24);
                String t30 = cfg.getStrings().cancelLabel();
                b.setNegative(pf2, t30);
                DialogState im = b.build();
                ((AbstractScreenLayer) binder).dialogs.showRequest(im);
            }
            default -> {
            }
        }
    }

    /**
     * While active, the status row shows and both the cancel action and the expiry timer are
     * disabled; inactive reverses all three.
     */
    public void setActive(boolean value) {
        active = value;
        AbstractBinder pController = handler;
        AbstractBinder parentState = handler;
        ((OrderViewBase) pController).statusState.setVisible(value);
        ((OrderViewBase) pController).cancelOrderAction.setEnabled(!value);
        ((AbstractScreenLayer) parentState).expiryTimer.setEnabled(!value);
    }

    /**
     * Runs bindState first and then adds offer-specific rows; subclasses call this before making
     * their own changes.
     */
    public void bindOffer(OfferBooking b) {
        bindState(b);
        SessionInfo pool = getComponent();
        AppContext cfg = context;
        ChipInfo eligible = g5.V(b, pool, cfg.getNumberFormatter());
        // A null result from g5.V hides both the chip and rate rows.
        boolean available = eligible != null;

        AbstractBinder papa = handler;
        ((AbstractScreenLayer) papa).chipAction.setVisible(available);
        ((AbstractScreenLayer) papa).rateAction.setVisible(available);
        if(available) {
            ((AbstractScreenLayer) papa).chipAction.setValue(eligible.text);
        }
        boolean payment = canShowOffer(b);
        String number = null;
        // The phone goes through ListMerger.nullIfBlank, and a null result hides the banner.
        if(payment) {
            UpdateOfferDriverMessage t1B = b.payload;
            CustomerDetails v = t1B != null ? t1B.customerDetails : null;
            number = v != null ? ListMerger.nullIfBlank(v.phone) : null;
            ((AbstractScreenLayer) papa).bannerAction.setValue(number);
            ((AbstractScreenLayer) papa).bannerAction.setVisible(number != null);
        } else {
            ((AbstractScreenLayer) papa).bannerAction.setVisible(false);
            ((AbstractScreenLayer) papa).bannerAction.setValue(null);
        }
        // The phone is read again here because number stays null in the else branch; the
        // cancelable row shows when a phone is allowed or a chip exists.
        UpdateOfferDriverMessage t1B = b.payload;
        CustomerDetails v = t1B != null ? t1B.customerDetails : null;
        number = v != null ? ListMerger.nullIfBlank(v.phone) : null;
        if((number != null && canShowOffer(b)) || available) {
            ((AbstractScreenLayer) papa).isCancelable.setVisible(true);
        } else {
            ((AbstractScreenLayer) papa).isCancelable.setVisible(false);
        }

        Long time = b.getEndTime2();
        Long dist = b.getStartTime2();
        // The text is only refreshed when both values exist: the getEndTime2 value is formatted as
        // minutes and the getStartTime2 value as a distance in searchCriteria units.
        if(time != null && dist != null) {
            String timeStr = cfg.getDurationFormatter().formatMinutes(time);
            String distStr = cfg.getDistanceFormatter(searchCriteria).formatWithUnit(dist);
            ((AbstractScreenLayer) papa).timeAction.setValue(getComponent().formatTimeAndDistance(timeStr, distStr));
        }
        // Visibility depends only on the getStartTime2 value, so the row can show text left from
        // an earlier bind.
        boolean wh = dist != null;
        ((AbstractScreenLayer) papa).timeAction.setVisible(wh);
    }

    /**
     * Passed to the offer sound manager when it plays.
     */
    public abstract BookingType getBookingType();
}
