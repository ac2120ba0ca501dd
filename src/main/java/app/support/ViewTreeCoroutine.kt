package app.support

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope as ValueEmitter

// Emits the view itself, then everything below it when it is a group.
suspend fun ValueEmitter<View>.useViewTree(view: View) {
    yield(view)
    if (view is ViewGroup) {
        // Leaf views stop after yielding themselves.
        yieldAll(view.descendants)
    }
}
