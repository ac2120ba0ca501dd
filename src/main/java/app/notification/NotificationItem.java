package app.notification;

import app.index.IndexEntry;
import app.model3.Identifier;

/**
 * One message of the notification centre as the list keeps it (ProviderFunction kind 10 builds it
 * from a NotificationMessage): the notification list's index (EntryListState) finds it by its id
 * and sorts it by its creation time; read is set when the driver has opened it.
 */
public final class NotificationItem extends IndexEntry {

    public final Identifier id;
    public final Long createdAt;
    public final String title;
    public final String message;
    public final String imageUrl;
    public final String link;
    public final String messageButton;

    public NotificationItem(Identifier id, Long createdAt, String title, String message, String imageUrl,
            String link, String messageButton, boolean read) {
        super(id, createdAt != null ? createdAt : 0L);
        this.id = id;
        this.createdAt = createdAt;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.link = link;
        this.messageButton = messageButton;
        this.read = read;
    }
}
