package notifications;

import java.util.Map;

/**
 * One push to show in the status bar: its title, body text, extra data (written into the posted
 * notification as the "_core_data" bundle) and tag (a later push with the same tag replaces it).
 * Type parameters in that order; `text` and `data` are the names the notification service reads
 * the body and the extras by.
 */
public final class PushNotification<T, B, D extends Map, G> {
    public T title;
    public B body;
    public D extras;
    public G tag;

    public T getTitle() {
        return title;
    }

    public B getText() {
        return body;
    }

    public D getData() {
        return extras;
    }

    public G getTag() {
        return tag;
    }
}
