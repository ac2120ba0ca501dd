package binding

import android.app.Activity
import android.os.Bundle
import app.ride.processor.RideProcessor
import controller.BaseController
import java.util.Optional

/**
 * Joins a controller-bound screen (app.sheet.BaseModalActivity) to its controller. The controller
 * is found by the "controller_id" that ActivityNavigator.navigate puts in the screen's intent (or
 * that onSaveInstanceState kept), in the processor that the application holds; while connected
 * the screen is the controller's view and the controller is the screen's callback.
 */
class ScreenConnector(@JvmField val activity: Activity) {

    /** The screen itself, as the start action (app.map.ActionConsumer kind 14) opens it on the controller. */
    val screen: Activity get() = activity

    /**
     * Id of the controller in its processor, from the intent or saved state; a screen started
     * without one (the launcher) connects to the processor's root controller, id 0.
     */
    @JvmField var controllerId: Int = 0

    /** The application while this connector is registered with it; cleared by onDestroy. */
    @JvmField var app: ScreenApp? = null

    @JvmField var processor: RideProcessor? = null

    /** The controller this screen is bound to; kept across stop/start, cleared by onDestroy. */
    @JvmField var connection: BaseController? = null

    /** Set once the screen's start action has run for this connection: the screen stays bound across stop and start. */
    @JvmField var started: Boolean = false

    /**
     * Looks the controller up (the start action binds the screen to it in onStart). False when the application holds no
     * processor or the processor has no live controller under controllerId.
     */
    fun connect(activity: Activity, savedInstanceState: Bundle?): Boolean {
        if (savedInstanceState != null) {
            controllerId = savedInstanceState.getInt("controller_id", controllerId)
        }
        val host = activity.application as? ScreenApp ?: return false
        app = host
        host.connectorRegistry().register(this)
        val processor = host.rideProcessor() ?: return false
        this.processor = processor
        val controller = processor.getController(controllerId) as? BaseController ?: return false
        connection = controller
        return true
    }

    /**
     * Unbinds a finishing screen from its controller; a screen that only stops (covered by another
     * page, the app in the background) stays bound, so what its controller shows meanwhile reaches it.
     */
    fun disconnect() {
        if (activity.isFinishing) connection?.setView(null)
    }

    /** The connected controller, as the screen's callback. */
    fun callbackOptional(): Optional<Any> = Optional.ofNullable(connection)

    // The launcher (app.screen2.LauncherActivityHelper) reads the same members under other names.

    /** [connection] under the launcher's name. */
    var callback: BaseController?
        get() = connection
        set(value) { connection = value }

    /** [processor] under the launcher's name. */
    var platform: RideProcessor?
        get() = processor
        set(value) { processor = value }

    /** [connect] under the launcher's name. */
    fun attach(activity: Activity, savedInstanceState: Bundle?): Boolean = connect(activity, savedInstanceState)

    /** [disconnect] under the launcher's name. */
    fun release() = disconnect()

    /** [callbackOptional] under the launcher's name. */
    fun currentCallback(): Optional<Any> = callbackOptional()
}
