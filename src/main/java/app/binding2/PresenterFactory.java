/*
 * Pairs a first argument with a payload to build an event message, with the message type chosen by
 * the kind fixed at construction. Each case casts a to the matching action or event type and
 * passes b through unchanged as the second constructor argument. A value of the wrong type throws
 * ClassCastException. Kinds 0 to 28 each have their own case, and any other kind, including
 * negatives, falls to the CalendarEvent case.
 */
package app.binding2;

import java.util.function.BiFunction;

import app.ui.events.BalanceEvent;
import app.ui.events.CalendarEvent;
import app.ui.events.CancellationEvent;
import app.ui.events.CancellationEventMessage;
import app.ui.events.ContactAction;
import app.ui.events.DetailEventMessage;
import app.ui.events.DriverAction;
import app.ui.events.EditEvent;
import app.ui.events.EmptyEventMessage;
import app.ui.events.PromoScreenEvent;
import app.ui.events.LocationEventMessage;
import app.ui.events.MapEventMessage;
import app.ui.events.OnboardingEventMessage;
import app.ui.events.OrderEvent;
import app.ui.events.OrderScreenAction;
import app.ui.events.OrderSummaryEvent;
import app.ui.events.PaymentTypeEvent;
import app.ui.events.ProgressEvent;
import app.ui.events.RecipientEventMessage;
import app.ui.events.RecipientSearchEvent;
import app.ui.events.RestrictionAction;
import app.ui.events.RouteEvent;
import app.ui.events.SearchEventMessage;
import app.ui.events.SubscriptionAction;
import app.ui.events.SubscriptionEvent;
import app.ui.events.SubscriptionEventMessage;
import app.ui.events.TransferEventMessage;
import app.ui.events.WalletEvent;
import app.ui.events.WalletEventMessage;

import app.driver.event.AboutEvent;
import app.driver.event.AccountAction;
import app.driver.event.CommentAction;
import app.driver.event.DriverEvent;
import app.driver.event.JobListEvent;
import app.driver.event.OrderMessage;

import contact.EnumPayloadEvent32;
import contact.PaymentStatusEvent;

import app.events.CallPhoneEvent;
import app.events.DateSelectionEvent;
import app.events.DriverBubble;
import app.events.EmailContinueEvent;
import app.events.ExitAckEvent;
import app.events.ExitNoticeEvent;
import app.events.ExitOnlyEvent;
import app.events.ExitQueueEvent;
import app.events.JoinStateEvent;
import app.events.LinkStateEvent;
import app.events.NameContinueEvent;
import app.events.NoteStateEvent;
import app.events.PaymentWrapperEvent;
import app.events.ProfileEditEvent;
import app.events.ProfileStateEvent;
import app.events.RegionEvent;
import app.events.RideStateEvent;
import app.events.SendDetailsEvent;
import app.events.TransactionFilterEvent;
import app.events.ValueStateEvent;
import app.events.XferStateEvent;
import app.events.ZoneStateEvent;

/**
 * This is a raw BiFunction, so callers get an Object back and must cast it to the type their kind
 * produces; one instance serves one kind for its whole lifetime.
 */
public final class PresenterFactory implements BiFunction {
    /**
     * The selector has no range check, so an out-of-range value picks the default branch rather
     * than failing.
     */
    public final int kind;

    public PresenterFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object a, Object b) {
        // In every case except 14, a null a passes the cast and reaches the constructor unchanged.
        switch (this.kind) {
            case 0:
                return new RegionEvent((CallPhoneEvent) a, b);
            case 1:
                return new JoinStateEvent((ExitNoticeEvent) a, b);
            case 2:
                return new AboutEvent((AccountAction) a, b);
            case 3:
                return new DriverBubble((DateSelectionEvent) a, b);
            case 4:
                return new LinkStateEvent((ExitAckEvent) a, b);
            case 5:
                return new ValueStateEvent((EmailContinueEvent) a, b);
            case 6:
                return new NoteStateEvent((TransactionFilterEvent) a, b);
            case 7:
                return new DriverEvent((CommentAction) a, b);
            case 8:
                return new XferStateEvent((SendDetailsEvent) a, b);
            case 9:
                return new ProfileStateEvent((ProfileEditEvent) a, b);
            case 10:
                return new OrderMessage((JobListEvent) a, b);
            case 11:
                return new ZoneStateEvent((NameContinueEvent) a, b);
            case 12:
                return new PaymentWrapperEvent((ExitOnlyEvent) a, b);
            case 13:
                return new RideStateEvent((ExitQueueEvent) a, b);
            case 14:
                // Only a null key is accepted here.
                if (((Enum) a) != null) {
                    throw new ClassCastException();
                }
                return new EmptyEventMessage(null, b);
            case 15:
                return new EditEvent((RestrictionAction) a, b);
            case 16:
                return new TransferEventMessage((WalletEvent) a, b);
            case 17:
                return new LocationEventMessage((ProgressEvent) a, b);
            case 18:
                return new RecipientEventMessage((PaymentTypeEvent) a, b);
            case 19:
                return new CancellationEventMessage((SubscriptionEvent) a, b);
            case 20:
                return new OrderEvent((DriverAction) a, b);
            case 21:
                return new RouteEvent((OrderScreenAction) a, b);
            case 22:
                return new MapEventMessage((BalanceEvent) a, b);
            case 23:
                return new WalletEventMessage((OrderSummaryEvent) a, b);
            case 24:
                return new EnumPayloadEvent32((PaymentStatusEvent) a, b);
            case 25:
                return new OnboardingEventMessage((PromoScreenEvent) a, b);
            case 26:
                return new SubscriptionEventMessage((SubscriptionAction) a, b);
            case 27:
                return new DetailEventMessage((CancellationEvent) a, b);
            case 28:
                return new SearchEventMessage((RecipientSearchEvent) a, b);
            // This catch-all takes every kind outside 0 to 28, so a mistyped kind shows up as a
            // ClassCastException on ContactAction when a has another type.
            default:
                return new CalendarEvent((ContactAction) a, b);
        }
    }
}
