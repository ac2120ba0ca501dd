package app.fields

import android.view.View

/** Called with a child view once it has been added to its field (app.config.ImageCodec's onViewReady). */
fun interface ChildViewCallback {
    fun invoke(view: View)
}
