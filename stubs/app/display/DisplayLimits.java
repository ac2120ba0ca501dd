// Stands in for Firebase In-App Messaging's RateLimit (not served) under the renamer's name
// app.display.DisplayLimits: the app-foreground rate limit the display callbacks factory holds. Only passed
// on (app.platform.CallbackAdapter kind 15 into MessageBinding); no member is read.
package app.display;

public final class DisplayLimits {
}
