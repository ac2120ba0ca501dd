// Stands in for Firebase In-App Messaging's model Action (not served) under the renamer's name
// app.interactions.Event: what a message click carries (app.imagehelper.DispatchTask kind 17 hands it on with
// the click): the action's URL, null for a click without one.
package app.interactions;

public final class Event {
    public final String actionUrl;

    public Event(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
