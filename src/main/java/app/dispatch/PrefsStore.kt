package app.dispatch

import android.content.Context
import android.content.SharedPreferences

/**
 * The card scanner's stored settings, kept in the scanner's shared preferences file
 * (DispatchingThunk kind 0 opens it from [context]; BaseCameraFragment builds one over the
 * application context, DispatchingThunk kind 17). The camera permission dialog records through
 * it that the camera is no longer in use before it sends the driver to the app's settings.
 */
class PrefsStore(@JvmField val context: Context) {

    val preferences = lazy(DispatchingThunk(this, 0))

    /** Records whether the scanner's camera is in use (key assumed). */
    fun setCameraActive(active: Boolean) {
        (preferences.value as SharedPreferences).edit().putBoolean(KEY_CAMERA_ACTIVE, active).apply()
    }

    companion object {
        const val KEY_CAMERA_ACTIVE = "camera_active"
    }
}
