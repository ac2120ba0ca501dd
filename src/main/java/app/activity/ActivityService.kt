package app.activity

import com.lanviren.taxi.driver.DriverApp
import app.reactive.ActivityStream

/** The activity service ServiceFactory kind 17 builds: the application and its foreground-activity stream. */
class ActivityService(@JvmField val app: DriverApp, @JvmField val activities: ActivityStream)
