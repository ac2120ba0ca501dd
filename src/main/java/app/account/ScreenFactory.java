/*
 * BiFunction that wraps an event type and a state into a view event, with the class chosen by the
 * kind fixed at construction. Each kind casts the first argument to one expected type and passes
 * the state through uncast. A type of the wrong class fails the cast with ClassCastException.
 * Kinds 0 to 28 have their own cases, and every other kind, negative ones included, builds a
 * TransferEvent from a HelpAction.
 */
package app.account;

import java.util.function.BiFunction;

import app.driver.event.CardEvent;
import app.driver.event.ChangeNotesAction;
import app.driver.event.ConfirmEvent;
import app.driver.event.ExitAction;
import app.driver.event.HelpAction;
import app.driver.event.LocationServicesEvent;
import app.driver.event.MenuAction;
import app.driver.event.StripeAction;
import app.driver.event.TimeEvent;
import app.driver.event.TopUpEvent;
import app.driver.event.TransferEvent;
import app.driver.event.TripAction;
import app.events.CardListEvent;
import app.events.HelpEvent;
import app.events.LoadEvent;
import app.events.NotificationListEvent;
import app.ui.events.MapEvent;
import app.ui.events.OrderAction;
import app.ui.events.SoundAction;
import app.ui.events.VehicleEvent;
import contact.AccountEditEvent;
import contact.AccountEditViewEvent;
import contact.ActionViewEvent;
import contact.BackButtonEvent;
import contact.BackButtonViewEvent;
import contact.CardViewEvent;
import contact.CardsEvent;
import contact.CardsViewEvent;
import contact.CompaniesEvent;
import contact.CompaniesViewEvent;
import contact.ImageEvent;
import contact.ImageViewEvent;
import contact.NotificationsEvent;
import contact.NotificationsViewEvent;
import contact.OperationsEvent;
import contact.OperationsViewEvent;
import contact.PaymentInfoEvent;
import contact.PaymentInfoViewEvent;
import contact.ProfileEvent;
import contact.ProfileViewEvent;
import contact.ProfilesEvent;
import contact.ProfilesViewEvent;
import contact.SearchEvent;
import contact.SearchViewEvent;
import contact.StatusEvent;
import contact.StatusViewEvent;
import contact.TopUpViewEvent;
import contact.TopUpMethodsEvent;
import contact.TopUpMethodsViewEvent;
import contact.TransactionEvent;
import contact.TransactionViewEvent;
import contact.UrlEvent;
import contact.UrlViewEvent;
import contact.VerificationEvent;
import contact.VerificationViewEvent;

public final class ScreenFactory implements BiFunction {

    /**
     * Fixed per instance, so one factory produces the same event class on every call.
     */
    public final int kind;

    public ScreenFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Only type is cast; state is handed on as is, so a null state reaches the constructor
     * unchanged.
     */
    @Override
    public final Object apply(Object type, Object state) {
        switch (kind) {
            case 0:
                return new OperationsViewEvent((OperationsEvent) type, state);
            case 1:
                return new CompaniesViewEvent((CompaniesEvent) type, state);
            case 2:
                return new ProfilesViewEvent((ProfilesEvent) type, state);
            case 3:
                return new ProfileViewEvent((ProfileEvent) type, state);
            case 4:
                return new BackButtonViewEvent((BackButtonEvent) type, state);
            case 5:
                return new NotificationsViewEvent((NotificationsEvent) type, state);
            case 6:
                // contact.ActionEvent is named in full; no ActionEvent is among the imports.
                return new ActionViewEvent((contact.ActionEvent) type, state);
            case 7:
                return new VerificationViewEvent((VerificationEvent) type, state);
            case 8:
                return new SearchViewEvent((SearchEvent) type, state);
            case 9:
                return new TopUpMethodsViewEvent((TopUpMethodsEvent) type, state);
            case 10:
                return new PaymentInfoViewEvent((PaymentInfoEvent) type, state);
            case 11:
                // Kind 11 takes contact.TopUpEvent as input, while kind 28 outputs the imported
                // app.driver.event.TopUpEvent. The two share a simple name but are different
                // types.
                return new TopUpViewEvent((contact.TopUpEvent) type, state);
            case 12:
                return new StatusViewEvent((StatusEvent) type, state);
            case 13:
                return new TransactionViewEvent((TransactionEvent) type, state);
            case 14:
                return new ImageViewEvent((ImageEvent) type, state);
            case 15:
                return new UrlViewEvent((UrlEvent) type, state);
            case 16:
                // From kind 16 on, several outputs are not contact view events but classes from
                // app.driver.event, app.ui.events and app.events, such as ConfirmEvent here.
                return new ConfirmEvent((ChangeNotesAction) type, state);
            case 17:
                // Kind 17 takes contact.CardEvent, whereas kind 22 builds the imported
                // app.driver.event.CardEvent.
                return new CardViewEvent((contact.CardEvent) type, state);
            case 18:
                return new MapEvent((OrderAction) type, state);
            case 19:
                // Kinds 19 and 20 build the same VehicleEvent from a SoundAction.
                return new VehicleEvent((SoundAction) type, state);
            case 20:
                return new VehicleEvent((SoundAction) type, state);
            case 21:
                return new LocationServicesEvent((ExitAction) type, state);
            case 22:
                return new CardEvent((MenuAction) type, state);
            case 23:
                return new CardsViewEvent((CardsEvent) type, state);
            case 24:
                return new LoadEvent((CardListEvent) type, state);
            case 25:
                return new TimeEvent((StripeAction) type, state);
            case 26:
                return new AccountEditViewEvent((AccountEditEvent) type, state);
            case 27:
                return new HelpEvent((NotificationListEvent) type, state);
            case 28:
                return new TopUpEvent((TripAction) type, state);
            // Any kind outside 0 to 28 lands here, so an unexpected kind yields a TransferEvent
            // and fails only if the type is not a HelpAction.
            default:
                return new TransferEvent((HelpAction) type, state);
        }
    }
}
