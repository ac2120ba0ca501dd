package mappadding

import android.os.Handler
import android.os.Looper
import android.view.View
import app.map.LayoutRunnableListener
import app.map.LifecycleRunnableObserver
import app.map.MapFragment
import app.map.MapPaddingCalculator
import app.map.RefreshRunnable
import kotlin.jvm.internal.Ref

/**
 * Keeps a map fragment's padding clear of the screen's overlay views: the top calculator (measured
 * from the map's top) gives the top padding, the bottom one (measured from its bottom) the bottom
 * padding, and both sides get [sidePadding]. The refresh runs on layouts of the overlay views (at
 * most one posted at a time, the first one at once) and on resume, and stops on destroy.
 */
object MapPaddings {
    @JvmStatic
    fun applyPaddings(
        fragment: MapFragment,
        sidePadding: Int,
        top: (MapPaddingCalculator) -> Any?,
        bottom: (MapPaddingCalculator) -> Any?,
    ) {
        val topCalculator = MapPaddingCalculator(true)
        top(topCalculator)
        val bottomCalculator = MapPaddingCalculator(false)
        bottom(bottomCalculator)

        val refresh = object : RefreshRunnable {
            override fun run() {
                // Before the map's view exists there is nothing to measure against.
                val mapView = fragment.view ?: return
                fragment.setMapPadding(
                    sidePadding,
                    topCalculator.maxOverlayHeight(mapView),
                    sidePadding,
                    bottomCalculator.maxOverlayHeight(mapView),
                )
            }
        }
        val handler = Handler(Looper.getMainLooper())
        val destroyed = Ref.BooleanRef()
        val runFirstAtOnce = Ref.BooleanRef().apply { element = true }
        val listener = LayoutRunnableListener(handler, refresh, destroyed, runFirstAtOnce)
        val views: List<View> = topCalculator.collectViews() + bottomCalculator.collectViews()
        views.forEach { it.viewTreeObserver.addOnGlobalLayoutListener(listener) }
        fragment.lifecycle.addObserver(LifecycleRunnableObserver(refresh, destroyed, handler, views, listener))
    }
}
