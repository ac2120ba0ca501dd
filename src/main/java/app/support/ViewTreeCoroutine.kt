package app.support

import android.view.View
import android.view.ViewGroup
import sequencing.ValueEmitter

// Emits the view itself, then everything below it when it is a group.
suspend fun ValueEmitter.useViewTree(view: View) {
    yieldValue(view)
    if (view is ViewGroup) {
        // Leaf views stop after yielding themselves.
        yieldEach(CommonPaymentError(TagManagerServiceApi(view)))
    }
}
