// Stands in for Firebase In-App Messaging's CommonTypesProto.TriggeringCondition (FIAM is not served)
// under the renamer's name triggers.TriggerCondition: either a FIAM trigger (app launch, foreground)
// or an analytics event by name. app.handlers.MultiTaskHandler kind 8 reads the analytics event as
// event() (its name()); app.factory2.EventTrigger reads the FIAM trigger as getEvent() and the
// analytics event as getSource() (its getName()).
package triggers;

public final class TriggerCondition {
    private final FiamTrigger fiamTrigger;
    private final AnalyticsEvent event;

    public TriggerCondition(FiamTrigger fiamTrigger, AnalyticsEvent event) {
        this.fiamTrigger = fiamTrigger == null ? FiamTrigger.UNKNOWN_TRIGGER : fiamTrigger;
        this.event = event == null ? new AnalyticsEvent("") : event;
    }

    /** The analytics event (MultiTaskHandler's name). */
    public AnalyticsEvent event() {
        return event;
    }

    /** The FIAM trigger (EventTrigger's name; its toString is the trigger's name). */
    public FiamTrigger getEvent() {
        return fiamTrigger;
    }

    /** The analytics event (EventTrigger's name). */
    public AnalyticsEvent getSource() {
        return event;
    }
}
