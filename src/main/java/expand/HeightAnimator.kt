package expand

import android.view.View

/**
 * Collapses [view] once another animation of it ends (AnimatorCallbackAdapter kind 4): its height
 * runs from the current height down to 1 pixel over [duration] milliseconds
 * ([HeightUpdateListener]); at the end the view is hidden and given back its height
 * ([HeightEndListener]).
 */
class HeightAnimator(@JvmField val view: View, @JvmField val duration: Long)
