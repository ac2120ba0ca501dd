package app.driver.ui;

import java.util.function.BiFunction;

/**
 * Builds a message from an event and payload, chosen by kind; every kind except 18 expects t to be
 * the matching event type, else ClassCastException.
 */
@SuppressWarnings("rawtypes")
public final class EventFactory
    implements BiFunction
{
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
                return new events.SheetMessage((events.SheetEvent) t, u);
                
            case 3:
                // Kinds 16 and 25 build the same WaitTimeMessage.
                return new events.PromptMessage((events.PromptEvent) t, u);
                
            case 4:
                return new app.messages.SelectionMessage((app.ui.events.WaypointEvent) t, u);
                
            case 5:
                return new events.ListMessage((events.ListEvent) t, u);
                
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
                return new controls.DialogMessage((controls.DialogEvent) t, u);
                
            case 12:
                return new events.MenuMessage((app.ui.events.MenuEvent) t, u);
                
            case 13:
                return new events.PageMessage((events.PageEvent) t, u);
                
            case 14:
                return new app.ui.events.WorkingEventMessage((app.ui.events.WorkingRadiusEvent) t, u);
                
            case 15:
                return new events.ToastMessage((events.ToastEvent) t, u);
                
            case 16:
                return new controls.WaitTimeMessage((controls.WaitTimeEvent) t, u);
                
            case 17:
                return new actions.ListActionMessage((actions.ListAction) t, u);
                
            // Used as a merge counter: a missing value (null) starts at 1 and an existing one goes
            // up by 1, so 3 becomes 4.
            case 18:
                // counts how often a key was seen
                Long count = (Long) u;
                return count != null ? count + 1 : 1;
                
            case 19:
                return new inputs.InputActionMessage((inputs.InputAction) t, u);
                
            case 20:
                return new actions.PanelActionMessage((actions.PanelAction) t, u);
                
            case 21:
                return new controls.HeaderMessage((controls.HeaderEvent) t, u);
                
            case 22:
                return new controls.FooterMessage((controls.FooterEvent) t, u);
                
            case 23:
                return new controls.LabelMessage((controls.LabelEvent) t, u);
                
            case 24:
                return new controls.BadgeMessage((controls.BadgeEvent) t, u);
                
            case 25:
                return new controls.WaitTimeMessage((controls.WaitTimeEvent) t, u);
                
            case 26:
                return new controls.ButtonMessage((controls.ButtonEvent) t, u);
                
            case 27:
                return new controls.ChipMessage((controls.ChipEvent) t, u);
                
            case 28:
                return new controls.CounterMessage((controls.CounterEvent) t, u);
                
            // Every kind outside 0..28 falls here, so an unknown kind is not rejected but treated
            // as an alert.
            default:
                return new controls.AlertMessage((controls.AlertEvent) t, u);
        }
    }
}
