// Stands in for Firebase In-App Messaging's CommonTypesProto.Event (FIAM is not served): an analytics
// event a campaign is triggered by, by name (name() in MultiTaskHandler, getName() in EventTrigger).
package triggers;

public final class AnalyticsEvent {
    private final String name;

    public AnalyticsEvent(String name) {
        this.name = name == null ? "" : name;
    }

    public String name() {
        return name;
    }

    public String getName() {
        return name;
    }
}
