/*
 * Composes a chain of operators over the tracker's foreground activity stream. In order, its
 * lambdas drop null activities, ask the tracker for an update of the given type, keep only results
 * equal to that type, log them, and pass them with the string to the gateway's update.
 */
package driver.foreground

import app.core2.ServiceFactory
import d50.u_2
import e0.d_2
import app.logging.Logger2
import q50.c_2
import q50.e0_2
import r50.g_2
import r50.i_2
import app.driver.core.ForegroundActivityProvider as ColorSchemeProvider

class ForegroundUpdateProvider(@JvmField val foregroundProvider: ServiceFactory) {
    @JvmField
    val logger: Logger2 = Logger2.forClass(ForegroundUpdateProvider::class.java)

    fun applyUpdate(updateType: UpdatePolicy, s: String): u_2<*> {
        // The one object from the factory serves as both the gateway and the activity tracker, so
        // it must implement both types or these casts throw.
        val component = foregroundProvider.get() as ApiGateway
        val tracker = component as ColorSchemeProvider
        // The request is built on the first activity that reaches the foreground.
        val foregroundActivities =
            d_2.C(c_2(tracker.foregroundActivityObservable, { activity: Any? -> activity != null }, 5))
        val foregroundActivity = d_2.C(e0_2(foregroundActivities, { activity: Any -> activity }, 3)).k()
        val updateRequest =
            d_2.D(i_2(foregroundActivity, { activity: Any -> tracker.requestUpdate(activity, updateType) }, 0))
        val response = d_2.D(g_2(updateRequest, { result: Any -> result }, 1))
        val matchingResponse = d_2.D(i_2(response, { result: Any -> result == updateType }, 1))
        val loggedResponse = d_2.D(g_2(matchingResponse, { result: Any -> logger.d(result) }, 0))
        val appliedResponse = d_2.D(i_2(loggedResponse, { result: Any -> component.update(result, s) }, 2))
        return d_2.D(g_2(appliedResponse, { result: Any -> result }, 2))
    }
}
