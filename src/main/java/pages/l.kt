package pages

import com.lanviren.taxi.driver.view.DriverPromoActivity
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity

import java.util.function.Consumer

import app.driver.router.RouterHost
import app.lifecycle.ActivityTracker
import app.listen.EndpointListener
import app.navigation5.ScreenHost
import app.ui.model.TransitionType

/**
 * The callback of ScreenHost.launch for the driver main screen's own pages (DriverMainPresenter):
 * arg is the screen's controller id (a boxed Int), kind picks the activity that hosts the screen
 * the paired ScreenFactory builds, as app.navigation5.ActivityLauncher does for its kinds; the
 * transition follows that screen's layoutDirection (TO_BOTTOM: FROM_BOTTOM, LEFT_TO_RIGHT:
 * RIGHT_TO_LEFT, FADE: FADE).
 * Kinds: 0 the clock error page (ScreenFactory 21, TimeCheckPresenter), 1 the working radius
 * (ScreenFactory 22, GeofenceScreen), 5 the bubble promo and 6 the drive-me-home promo
 * (ScreenFactory 25/26, PromoScreenPresenter, whose PromoView reads DriverPromoActivity).
 */
class l(val owner: ScreenHost, val kind: Int) : Consumer<Any?> {

    override fun accept(arg: Any?) {
        val host = (owner.endpoint as EndpointListener) as RouterHost
        val value: Int = arg as Int
        when (kind) {
            0 -> (host as ActivityTracker).navigate(DriverSyncTimeActivity::class.java, value, TransitionType.FROM_BOTTOM)
            1 -> (host as ActivityTracker).navigate(DriverWorkingRadiusActivity::class.java, value, TransitionType.FADE)
            5, 6 -> (host as ActivityTracker).navigate(DriverPromoActivity::class.java, value, TransitionType.RIGHT_TO_LEFT)
        }
    }
}
