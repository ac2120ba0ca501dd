// Stands in for Firebase Crashlytics' Settings (the app settings its send-after-settings step waits for;
// Crashlytics is not on the build) under the renamer's name (package `settings`): dispatch.TaggedDelegate
// only tells whether the settings arrived; no member is read.
package settings

interface AppSettings
