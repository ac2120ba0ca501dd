/*
 * Drives the scheduled-order offer screen. createHandler builds a PreorderState whose binders find
 * their widgets through FieldExtractor 0 to 2 and a ViewModelGetter. createPipeline turns actions
 * on those binders into OfferAction events, and handleMessage and bindOffer write offer data back
 * into them. Every method reaches the binders through this.handler cast to PreorderState, so
 * createHandler's result must be the installed handler.
 */
package app.booking;

import com.google.android.gms.internal.measurement.g5;

import app.core2.BookingType;

import app.driver.event.OfferAction;

import app.ui.events.MenuEventMessage;
import app.ui.events.OfferEvent;
import app.ui.events.PriceRange;
import app.ui.events.SoundAction;
import app.ui.events.VehicleEvent;

import app.binding4.AbstractBinder;
import app.binding4.MenuBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.booking3.OfferBooking;

import app.core4.ListMerger;

import app.dispatch8.EmailRequest;

import kp.PairMapperFactory;

import controller.ControllerConfig;
import event.Event;

import flow.Flow;

import dranonor.DateFormats;

import app.context.AppContext;

public final class PreorderPresenter extends BookingScreenController {

    @Override
    public Flow createPipeline() {
        EmailRequest builder3 = new EmailRequest(this, new PairMapperFactory(24));
        PreorderState preorderState = (PreorderState) this.handler;
        SimpleBinder simpleBinder = preorderState.toggleFlag;
        // toggleFlag and arrowText both emit SEE_LATER, while fabAction and cancelOrderAction,
        // which PreorderState inherits from AbstractScreenLayer, accept and reject.
        OfferAction offerAction = OfferAction.SEE_LATER;
        builder3.addBinder(simpleBinder, offerAction);
        builder3.addBinder(preorderState.arrowText, offerAction);
        builder3.addBinder(preorderState.fabAction, OfferAction.ACCEPT_OFFER);
        builder3.addBinder(preorderState.cancelOrderAction, OfferAction.REJECT_OFFER);
        Flow flow = builder3.build();
        // Merging keeps the base controller's events flowing beside these four actions.
        return Flow.merge(super.createPipeline(), flow);
    }

    @Override
    public boolean canShowOffer(OfferBooking offerBooking) {
        // Decided by the offer's showPassengerDetailsInScheduledOrder option alone.
        return offerBooking.getOptions().showPassengerDetailsInScheduledOrder;
    }

    @Override
    public BookingType getBookingType() {
        return BookingType.PRE_BOOKING;
    }

    @Override
    public void setActive(boolean z) {
        // After the parent update, setActive(true) disables the accept button and both see-later
        // controls, and setActive(false) enables them again.
        super.setActive(z);
        ((PreorderState) this.handler).fabAction.setEnabled(!z);
        ((PreorderState) this.handler).toggleFlag.setEnabled(!z);
        ((PreorderState) this.handler).arrowText.setEnabled(!z);
    }

    @Override
    public AbstractBinder createHandler() {
        PreorderState preorderState = new PreorderState(this);
        // Only these four binders are created here; the other fields this class uses come with
        // AbstractScreenLayer.
        preorderState.arrowText = new MenuBinder(preorderState, new ViewModelGetter(29));
        preorderState.addressText = new TitleBinder(preorderState, new FieldExtractor(0));
        preorderState.toggleFlag = new SimpleBinder(preorderState, new FieldExtractor(1));
        preorderState.timeText = new TitleBinder(preorderState, new FieldExtractor(2));
        return preorderState;
    }

    @Override
    public void handleMessage(Event event) {
        VehicleEvent deviceEvent = (VehicleEvent) event;
        // Only CUSTOM events carry a MenuEventMessage; every other type goes unchanged to the
        // parent's handleEvent.
        if (deviceEvent.type == SoundAction.CUSTOM) {
            Event menuEventMessage = (MenuEventMessage) deviceEvent.payload;
            Enum<?> type = menuEventMessage.type;
            Object obj = menuEventMessage.payload;
            // The OfferEvent ordinal sets the payload: 0 has a Boolean that chooses toggle or back
            // arrow, 1 a Boolean for the selected state, and 2 a PriceRange for the expiry timer.
            // Other ordinals do nothing.
            int ordinal = ((OfferEvent) type).ordinal();
            if (ordinal == 0) {
                if (((Boolean) obj).booleanValue()) {
                    ((PreorderState) this.handler).arrowText.setVisible(false);
                    ((PreorderState) this.handler).arrowText.setText(null);
                    ((PreorderState) this.handler).toggleFlag.setText(getHost().getDefaultValue());
                    ((PreorderState) this.handler).toggleFlag.setVisible(true);
                    // Without this return the false branch would undo it. True shows toggleFlag
                    // with the host's default value, and false shows arrowText with the ARROW_LEFT
                    // icon.
                    return;
                }
                ((PreorderState) this.handler).arrowText.setVisible(true);
                ((PreorderState) this.handler).arrowText.setIcon(navigator.get("ARROW_LEFT"));
                ((PreorderState) this.handler).toggleFlag.setVisible(false);
                ((PreorderState) this.handler).toggleFlag.setText(null);
            } else if (ordinal == 1) {
                // The same flag goes to both controls so their selected states match.
                Boolean expanded = (Boolean) obj;
                ((PreorderState) this.handler).toggleFlag.selected.set(expanded);
                ((PreorderState) this.handler).arrowText.toggleValue.set(expanded);
            } else if (ordinal == 2) {
                PriceRange priceRange = (PriceRange) obj;
                Long maxValue = priceRange.maxValue;
                Long minValue = priceRange.minValue;
                boolean active = priceRange.inclusive;
                long now = clock.now();
                // Run the countdown only while the deadline is still ahead
                if (active && minValue != null && now < minValue.longValue()) {
                    // minValue is the deadline and maxValue the start. For example, maxValue 1000,
                    // minValue 61000 and now 31000 give duration 60000 and remaining 30000, so
                    // show(60000, 30000) runs. No maxValue makes duration 0.
                    long duration = maxValue != null ? minValue.longValue() - maxValue.longValue() : 0L;
                    long remaining = minValue.longValue() - now;
                    if (remaining > 0L) {
                        ((PreorderState) this.handler).expiryTimer.show(duration, remaining);
                        return;
                    }
                    ((PreorderState) this.handler).expiryTimer.hide();
                }
            }
        } else {
            super.handleEvent(deviceEvent);
        }
    }

    @Override
    public void bindOffer(OfferBooking offerBooking) {
        super.bindOffer(offerBooking);
        AppContext context = this.context;
        DateFormats dateFormats = context.getDateFormats();
        // The total time is formatted as a date-time without the year, and timeText is hidden when
        // the result is empty.
        String it = dateFormats.dateTimeNoYear.format(Long.valueOf(offerBooking.getTotalTime()));
        ((PreorderState) this.handler).timeText.setVisible(ListMerger.isNotEmpty(it));
        ((PreorderState) this.handler).timeText.setText(it);
        // addressText follows the same empty rule with the string g5.U returns. Then the loading,
        // enabled and note rows are hidden, and isPreorderVisible shows if any of
        // isNotThirdPartyOnly, canShowPrice or hasPrice holds.
        String it2 = g5.U(offerBooking, getHost(), context.durationFormatter());
        ((PreorderState) this.handler).addressText.setVisible(ListMerger.isNotEmpty(it2));
        ((PreorderState) this.handler).addressText.setText(it2);
        ((PreorderState) this.handler).isLoading.setVisible(false);
        ((PreorderState) this.handler).isEnabled.setVisible(false);
        ((PreorderState) this.handler).isPreorderVisible.setVisible(BookingScreenBase.isNotThirdPartyOnly(offerBooking) || BookingScreenBase.canShowPrice(offerBooking) || offerBooking.hasPrice());
        ((PreorderState) this.handler).noteAction.setVisible(false);
    }

    public PreorderPresenter(ControllerConfig controllerContext) {
        super(controllerContext);
    }
}
