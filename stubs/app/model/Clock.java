// Stands in for Firebase In-App Messaging's Clock (not served) under the renamer's name app.model.Clock:
// the current time in milliseconds (app.imagehelper.DispatchTask kind 24's rate limiter holds one).
package app.model;

public interface Clock {
    long now();
}
