// Stands in for Firebase In-App Messaging's TriggeredInAppMessage (not served) under the renamer's name
// app.display.DisplayEvent: a message to display and the event that triggered it (app.platform
// .CallbackAdapter kind 15 hands both to the display).
package app.display;

import app.inappmessaging.InAppMessageModel;

public final class DisplayEvent {
    public final InAppMessageModel content;
    public final String id;

    public DisplayEvent(InAppMessageModel content, String id) {
        this.content = content;
        this.id = id;
    }
}
