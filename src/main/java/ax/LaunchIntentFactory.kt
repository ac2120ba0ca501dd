package ax

import android.content.Context
import android.content.Intent
import java.util.function.Supplier

/**
 * Supplies the intent that opens the app from its launcher, for a notification's content intent.
 * Kinds 0 and 1 are the foreground service's two suppliers (onCreate, onStartCommand); both give
 * the package's launch intent.
 */
class LaunchIntentFactory(private val context: Context, private val kind: Int) : Supplier<Intent?> {
    override fun get(): Intent? {
        return when (kind) {
            0, 1 -> context.packageManager.getLaunchIntentForPackage(context.packageName)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
