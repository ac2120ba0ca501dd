// Stands in for AndroidX's androidx.core.app.NotificationCompat.BigTextStyle under its renamed name (package notify):
// its two texts open as fields (app.driver.NotificationDispatcher sets them); q4.NotificationBuilder.setStyle hands
// them on to a BigTextStyle. Not a Style subclass: Style's member apply(accessor) would take the caller's apply { } block.
package notify;

public class ExpandedTextStyle {
    public CharSequence bigText;
    public CharSequence bigContentTitle;
}
