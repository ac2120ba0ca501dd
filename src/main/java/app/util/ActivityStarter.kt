package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

/**
 * Starts a screen of another app (system settings and the like); when no app handles the intent
 * the user is told so with a short toast instead.
 */
object ActivityStarter {

    @JvmStatic
    fun start(context: Context, intent: Intent, failureMessage: String) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, failureMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /** The same, with the failure text as a string resource. */
    @JvmStatic
    fun startSettings(context: Context, intent: Intent, failureMessageRes: Int) {
        start(context, intent, context.getString(failureMessageRes))
    }
}

/** ActivityStarter.startSettings under the extension form some screens call. */
fun Context.startActivityOrToast(intent: Intent, failureMessageRes: Int) {
    ActivityStarter.startSettings(this, intent, failureMessageRes)
}
