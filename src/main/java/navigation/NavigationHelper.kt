package navigation

import app.analytics.Analytics
import features.Features
import strings.SessionInfo

/**
 * The navigation helper app.di.BaseServiceFactory index 4 builds from the ride processor: its
 * event logger, the session's language texts and the experiment (feature) config, kept for the
 * screens it serves. No reader of a member is shown (roles assumed from the names).
 */
class NavigationHelper(
    @JvmField val eventLogger: Analytics,
    @JvmField val languageSettings: SessionInfo,
    @JvmField val experimentConfig: Features?,
)
