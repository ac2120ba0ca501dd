// Stands in for AndroidX's androidx.core.app.NotificationCompat.BigTextStyle under its renamed name (package notify);
// hands on to BigTextStyle, with bigText and bigContentTitle open as fields (app.driver.NotificationDispatcher sets them).
package notify;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public class ExpandedTextStyle extends NotificationCompat.BigTextStyle {
    public CharSequence bigText;
    public CharSequence bigContentTitle;

    @Override
    public NotificationCompat.BigTextStyle bigText(CharSequence text) {
        bigText = text;
        return this;
    }

    @Override
    public NotificationCompat.BigTextStyle setBigContentTitle(CharSequence title) {
        bigContentTitle = title;
        return this;
    }

    /** The open fields reach BigTextStyle when the builder builds. */
    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        super.bigText(bigText);
        super.setBigContentTitle(bigContentTitle);
        super.apply(builder);
    }
}
