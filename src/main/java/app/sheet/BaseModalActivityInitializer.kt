package app.sheet

import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import bottombar.BottomBarController
import bottombar.BottomBarManager
import bottombar.BottomBarToggle

/**
 * BaseModalActivity's lazy holders, one kind each: 0 the bottom-bar manager (its bars sit in a
 * coordinator layout laid over the screen's content, with window insets applied since the screens
 * draw edge to edge), 1 the progress bar's toggle and 2 the message bar's controller, both over
 * that manager.
 */
class BaseModalActivityInitializer(
    @JvmField val activity: BaseModalActivity,
    @JvmField val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            val coordinator = CoordinatorLayout(activity)
            content.addView(coordinator, ViewGroup.LayoutParams(-1, -1))
            BottomBarManager(coordinator, activity, true)
        }
        1 -> BottomBarToggle(activity.noInternetBarHolder.value as BottomBarManager)
        else -> BottomBarController(activity.noInternetBarHolder.value as BottomBarManager)
    }
}
