// Stands in for Firebase's AnalyticsConnector under its machine name af.d_2 (the served
// play-services-measurement-api interface, by type alias): app.ui.base.ThemeColors' Crashlytics
// analytics event logger (hf.a_2, CrashlyticsOriginAnalyticsEventLogger) logs through it under
// origin "clx".
package af

typealias d_2 = com.google.firebase.analytics.connector.AnalyticsConnector
