package platform

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import foreground.ForegroundActivityTracker
import function.HandlerFactory
import java.util.concurrent.atomic.AtomicReference

/**
 * Platform pieces shared by the components: the application, the activity in front, and
 * activityProvider, which turns that activity (or null) into the intent that opens the app.
 * Building one registers the foreground tracker on the application.
 */
class PlatformComponents(
        val application: Application,
        val foregroundActivity: AtomicReference<Activity?>,
        val activityProvider: Function1<Any?, Any?>
) {
    /** Builds the default push handler from dependencies(). */
    val handlerProvider: java.util.function.Function<Any?, Any?> = HandlerFactory()

    init {
        ForegroundActivityTracker.register(application)
    }

    fun dependencies(): Dependencies =
            Dependencies(application) { activityProvider.invoke(foregroundActivity.get()) as Intent? }

    class Dependencies(val context: Context, val openAppIntent: () -> Intent?)
}
