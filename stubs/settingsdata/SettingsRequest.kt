// Firebase Crashlytics' SettingsRequest under a renamed name (package `settingsdata`; Crashlytics is not
// served here): what the settings endpoint is asked with; app.binding.TaggedHelper keeps its instanceId as
// the "existing_instance_identifier" once settings load.
package settingsdata

class SettingsRequest(@JvmField val instanceId: String?)
