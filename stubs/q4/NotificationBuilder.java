// Stands in for AndroidX's androidx.core.app.NotificationCompat.Builder under its shrunk name (machine package q4);
// hands on to NotificationCompat.Builder, with its fields (notification, contentTitle, contentText, contentIntent,
// priority, category, visibility) open as the callers use them.
package q4;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    /** The notification being built: its icon, when, tickerText and flags go into build()'s result. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority = NotificationCompat.PRIORITY_DEFAULT;
    public String category;
    /** Lock-screen visibility (NotificationCompat.VISIBILITY_*); 0, private, unless set. */
    public int visibility = NotificationCompat.VISIBILITY_PRIVATE;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        notification.when = System.currentTimeMillis();
    }

    /** Cuts a text to the length the platform keeps (5120 characters). */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @Override
    public NotificationCompat.Builder setContentTitle(CharSequence title) {
        contentTitle = limitCharSequenceLength(title);
        return this;
    }

    @Override
    public NotificationCompat.Builder setContentText(CharSequence text) {
        contentText = limitCharSequenceLength(text);
        return this;
    }

    @Override
    public NotificationCompat.Builder setContentIntent(PendingIntent intent) {
        contentIntent = intent;
        return this;
    }

    @Override
    public NotificationCompat.Builder setPriority(int pri) {
        priority = pri;
        return this;
    }

    @Override
    public NotificationCompat.Builder setCategory(String value) {
        category = value;
        return this;
    }

    /** The renamed big-text style: its texts go into a BigTextStyle. */
    public NotificationCompat.Builder setStyle(notify.ExpandedTextStyle style) {
        return super.setStyle(new NotificationCompat.BigTextStyle().bigText(style.bigText).setBigContentTitle(style.bigContentTitle));
    }

    @Override
    public NotificationCompat.Builder setVisibility(int value) {
        visibility = value;
        return this;
    }

    @Override
    public NotificationCompat.Builder setSmallIcon(int icon) {
        notification.icon = icon;
        return this;
    }

    @Override
    public NotificationCompat.Builder setWhen(long when) {
        notification.when = when;
        return this;
    }

    @Override
    public NotificationCompat.Builder setTicker(CharSequence tickerText) {
        notification.tickerText = limitCharSequenceLength(tickerText);
        return this;
    }

    @Override
    public Notification build() {
        super.setContentTitle(contentTitle);
        super.setContentText(contentText);
        super.setContentIntent(contentIntent);
        super.setPriority(priority);
        super.setCategory(category);
        super.setVisibility(visibility);
        super.setSmallIcon(notification.icon);
        super.setWhen(notification.when);
        super.setTicker(notification.tickerText);
        Notification built = super.build();
        built.flags |= notification.flags;
        return built;
    }
}
