/*
 * Two-argument function whose source number, fixed at construction, selects one of 25 behaviours.
 * Most cases cast the first argument to a specific event type and build a new event from it and
 * the second argument. Cases 2, 3 and 4 instead compare two RideInfo values and return an Integer
 * order, so the same class also serves as a comparator body.
 */
package app.payment.card;

import java.util.function.BiFunction;

import app.driver.event.AddressPickerMessage;
import app.driver.event.AmountEvent;
import app.driver.event.AmountChangeEvent;
import app.driver.event.ChannelMessage;
import app.driver.event.ContactAction;
import app.driver.event.OfferEvent;
import app.driver.event.OrderActionEvent;
import app.driver.event.OrderEvent;
import app.driver.event.PaymentDetailsAction;
import app.driver.event.RecipientAction;
import app.driver.event.SelectItemEvent;
import app.driver.event.TripSelectAction;

import app.events.CardListEvent;
import app.events.CardPaymentEvent;
import app.events.CvvDialogEvent;
import app.events.ConfirmEvent;
import app.events.DeleteVerificationEvent;
import app.events.DocumentEvent;
import app.events.ErrorEvent;
import app.events.GuideEvent;
import app.events.HelpStateEvent;
import app.events.InfoEvent;
import app.events.KeyEvent2;
import app.events.LoadStateEvent;
import app.events.MenuEvent;
import app.events.MessageComposeEvent;
import app.events.NoteEvent;
import app.events.OpenUrlEvent;
import app.events.OperationChoiceEvent;
import app.events.PageBodyEvent;
import app.events.PasswordMergeEvent;
import app.events.PaymentAccountEvent;
import app.events.PaymentStateEvent;
import app.events.PhoneEvent;
import app.events.PhoneNumberInputEvent;
import app.events.SignUpChoiceEvent;
import app.events.TermsAndCodeEvent;
import app.events.TermsStateEvent;
import app.events.TopUpMethodEvent;
import app.events.ValueEvent;
import app.events.XferEvent;
import app.events.ZoneEvent;

import messages.RideInfo;

import app.permission2.PermissionEvent;
import app.permission2.PermissionEventWrapper;

public final class ProjectionFunction implements BiFunction {
    /**
     * Case selector. Values 0 to 23 are explicit, and any other value takes the default OfferEvent
     * branch.
     */
    public final int source;

    public ProjectionFunction(int i) {
        this.source = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Each cast is unchecked until it runs, so an argument of the wrong type for the chosen
        // case throws ClassCastException.
        switch (this.source) {
            case 0:
                // The second argument is passed through as an Object without any cast.
                return new ConfirmEvent((CardPaymentEvent) obj, obj2);
            case 1:
                return new ValueEvent((SignUpChoiceEvent) obj, obj2);
            case 2:
                RideInfo rideInfo = (RideInfo) obj;
                // Negating Long.compare sorts by start time in descending order. For example,
                // starts of 200 and 100 give -1, so the ride starting at 200 comes first.
                return -Long.compare(rideInfo.getStartTime(), ((RideInfo) obj2).getStartTime());
            case 3:
                RideInfo rideInfo2 = (RideInfo) obj;
                // Ascending by wait time: 30 against 50 gives -1, so the shorter wait comes first.
                return Long.compare(rideInfo2.getWaitTime(), ((RideInfo) obj2).getWaitTime());
            case 4:
                RideInfo rideInfo3 = (RideInfo) obj;
                // Descending by end time, in the same way as case 2.
                return -Long.compare(rideInfo3.getEndTime(), ((RideInfo) obj2).getEndTime());
            case 5:
                return new AddressPickerMessage((OrderActionEvent) obj, obj2);
            case 6:
                return new ErrorEvent((TermsAndCodeEvent) obj, obj2);
            case 7:
                return new XferEvent((TopUpMethodEvent) obj, obj2);
            case 8:
                return new OrderEvent((PaymentDetailsAction) obj, obj2);
            case 9:
                return new GuideEvent((PageBodyEvent) obj, obj2);
            case 10:
                return new ChannelMessage((AmountChangeEvent) obj, obj2);
            case 11:
                return new InfoEvent((MessageComposeEvent) obj, obj2);
            case 12:
                return new ZoneEvent((OperationChoiceEvent) obj, obj2);
            case 13:
                return new KeyEvent2((CardListEvent) obj, obj2);
            case 14:
                return new PaymentStateEvent((PhoneNumberInputEvent) obj, obj2);
            case 15:
                return new MenuEvent((OpenUrlEvent) obj, obj2);
            case 16:
                return new TermsStateEvent((PasswordMergeEvent) obj, obj2);
            case 17:
                return new SelectItemEvent((TripSelectAction) obj, obj2);
            case 18:
                return new NoteEvent((DeleteVerificationEvent) obj, obj2);
            case 19:
                return new HelpStateEvent((PaymentAccountEvent) obj, obj2);
            case 20:
                return new AmountEvent((ContactAction) obj, obj2);
            case 21:
                // The first argument is cast to Enum and then to PermissionEvent, so it must be
                // that enum type.
                return new PermissionEventWrapper((PermissionEvent) ((Enum) obj), obj2);
            case 22:
                return new PhoneEvent((DocumentEvent) obj, obj2);
            case 23:
                return new LoadStateEvent((CvvDialogEvent) obj, obj2);
            // Handles source 24 and any value outside 0 to 23.
            default:
                return new OfferEvent((RecipientAction) obj, obj2);
        }
    }
}
