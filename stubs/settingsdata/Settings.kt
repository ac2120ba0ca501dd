// Firebase Crashlytics' Settings under a renamed name (package `settingsdata`; Crashlytics is not served
// here): the parsed settings, as app.binding.TaggedHelper's settings load reads them: when they expire
// (millis), written into the cached JSON, and how long they are good for (seconds).
package settingsdata

class Settings(@JvmField val expiresAt: Long, @JvmField val cacheDuration: Int)
