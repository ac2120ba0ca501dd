// Stands in for Firebase In-App Messaging's cached campaigns response (not served here): the value
// app.dispatch6.TaggedHandler kind 2 is handed when the campaigns come from the cache. It only casts it.
package cache;

public final class CachedResponse {
}
