// Stands in for Firebase Crashlytics' SettingsProvider under the renamer's name (package
// `deserialization`; Crashlytics is not on the build): the settings source dispatch.TaggedDelegate hands
// to the uncaught-exception job; no member is read.
package deserialization

interface ConfigSource
