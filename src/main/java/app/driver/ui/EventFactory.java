/*
 * Two-argument factory whose kind, fixed at construction, chooses which message is built from t
 * and u. Most kinds cast t to one event type and pass it with u, unchanged, into a matching
 * message constructor; if t has a different type, the cast throws ClassCastException. Kind 18
 * instead works as a counter that ignores t. Kinds outside 0 to 28 fall to the default and build
 * an AlertMessage.
 */
package app.driver.ui;

import java.util.function.BiFunction;

@SuppressWarnings("rawtypes")
public final class EventFactory
    implements BiFunction
{
    /**
     * Read on every apply call and never changed, so one instance always yields the same message
     * type.
     */
    public final int kind;
    public EventFactory(int kind) { this.kind = kind; }
    
    @SuppressWarnings("unchecked")
    
    @Override
    public final Object apply(Object t, Object u)
    {
        switch (kind) {
            case 0:
                return new app.messages.CommentMessage((app.ui.events.TitleAction) t, u);
                
            case 1:
                return new events.PanelMessage((events.PanelEvent) t, u);
                
            case 2:
                return new app.ui.events.ReceiptEvent((app.ui.events.HintAction) t, u);
                
            case 3:
                // Kinds 16 and 25 build the same OperationsViewEvent.
                return new events.PromptMessage((events.PromptEvent) t, u);
                
            case 4:
                return new app.messages.SelectionMessage((app.ui.events.WaypointEvent) t, u);
                
            case 5:
                return new app.messages.ListMessage((app.ui.events.RestrictionAction) t, u);
                
            case 6:
                return new events.FormMessage((events.FormEvent) t, u);
                
            case 7:
                return new app.messages.StripeMessage((app.ui.events.OnboardingEvent) t, u);
                
            case 8:
                return new app.messages.SubscriptionMessage((app.ui.events.SubscriptionInfoEvent) t, u);
                
            case 9:
                return new events.TimeCorrectionMessage((events.TimeCorrectionEvent) t, u);
                
            case 10:
                return new app.messages.SetTimeMessage((app.ui.events.SetTimeAction) t, u);
                
            case 11:
                return new contact.TransactionsListViewEvent((contact.TransactionsListEvent) t, u);
                
            case 12:
                return new app.ui.events.ImageEventMessage((app.ui.events.MenuEvent) t, u);
                
            case 13:
                return new app.messages.ProfileEditMessage((app.ui.events.ProfileEditEvent) t, u);
                
            case 14:
                return new app.ui.events.WorkingEventMessage((app.ui.events.WorkingRadiusEvent) t, u);
                
            case 15:
                return new events.ToastMessage((events.ToastEvent) t, u);
                
            case 16:
                return new contact.OperationsViewEvent((contact.OperationsEvent) t, u);
                
            case 17:
                return new app.driver.event.AmountMessage((app.driver.event.AddressPickerEvent) t, u);
                
            case 18:
                // counts how often a key was seen
                Long count = (Long) u;
                // The int literal is widened to long by the conditional, so the result is always a
                // Long: u null gives 1L, u = 4L gives 5L. A u that is not a Long throws
                // ClassCastException.
                return count != null ? count + 1 : 1;
                
            case 19:
                return new inputs.InputActionMessage((inputs.InputAction) t, u);
                
            case 20:
                return new actions.PanelActionMessage((actions.PanelAction) t, u);
                
            case 21:
                return new controls.HeaderMessage((controls.HeaderEvent) t, u);
                
            case 22:
                return new contact.CodeVerificationViewEvent((contact.CodeVerificationEvent) t, u);
                
            case 23:
                return new contact.MessagesViewEvent((contact.MessagesEvent) t, u);
                
            case 24:
                return new contact.UrlOpenViewEvent((contact.UrlOpenEvent) t, u);
                
            case 25:
                return new contact.OperationsViewEvent((contact.OperationsEvent) t, u);
                
            case 26:
                return new contact.PhoneNumbersViewEvent((contact.PhoneNumbersEvent) t, u);
                
            case 27:
                return new contact.DateViewEvent((contact.DateEvent) t, u);
                
            case 28:
                return new contact.SendViewEvent((contact.SendEvent) t, u);
                
            default:
                // Covers every kind not listed, including negative values and anything above 28.
                return new controls.AlertMessage((controls.AlertEvent) t, u);
        }
    }
}
