// Stands in for the Facebook SDK's fetched app settings (FetchedAppSettings) under the renamer's name
// (app.sdksettings; the SDK is not served), as app.config.ImageCodec.initializeTracking reads it: whether
// the feature its start-up task serves is on for the app.
package app.sdksettings

class AppSettings(@JvmField val featureEnabled: Boolean)
