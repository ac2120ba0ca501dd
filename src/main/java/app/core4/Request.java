package app.core4;

import app.model3.MapPointType;

/**
 * An address as shown in a text row: title (first line) and subtitle (second line), filled by
 * PushNotification.formatAddress from a waypoint (RequestBuilder.buildSimpleRequest/buildRequest).
 */
public final class Request {
    public MapPointType type;
    public String title;
    public String subtitle;
    public Float accuracy;
    public boolean completed;
    public String fullAddress;
    public String separator;

    /**
     * The address on one line (ProductChoiceScreen's home address): title and subtitle joined by
     * the separator, either left out when absent; null when both are.
     */
    public String text() {
        if (title == null) {
            return subtitle;
        }
        if (subtitle == null) {
            return title;
        }
        return title + separator + subtitle;
    }
}
