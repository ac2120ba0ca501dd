package overlay

import android.app.Activity

/**
 * The overlay of app.async.TouchDispatcher kind 3 (no caller builds that kind, so its owner is not
 * shown): a touch on it goes on to its host activity unless the overlay is locked or says not to
 * forward; otherwise it counts as a click on the overlay's view.
 */
interface OverlayFragment {
    val isLocked: Boolean

    fun shouldForward(): Boolean

    fun getActivity(): Activity?
}
