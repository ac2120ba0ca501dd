package app.views

import android.view.View

/**
 * Told when a view it waited for is ready (app.config.ImageCodec's TextField kind adds the ready view to
 * the field, then hands it to the field's ChildViewCallback).
 */
interface ViewReadyListener {
    fun onViewReady(view: View)
}
