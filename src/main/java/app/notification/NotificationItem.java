package app.notification;

import app.model3.Identifier;

/**
 * One message of the notification centre as its screens show it (ProviderFunction kind 10 builds
 * it from an api NotificationMessage): the id, when it was sent, its texts and image, the link its
 * button opens, the button's label, and whether the driver has read it.
 */
public final class NotificationItem {
    public final Identifier id;
    public final Long createdAt;
    public final String title;
    public final String message;
    public final String imageUrl;
    public final String link;
    public final String messageButton;
    public final boolean read;

    public NotificationItem(Identifier id, Long createdAt, String title, String message, String imageUrl, String link, String messageButton, boolean read) {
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
