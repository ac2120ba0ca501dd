// Stands in for Compose runtime's remember-event dispatcher under its machine name (f2.k; aa0.z_2 kind 17
// hands each removed slot to it). In the served runtime 1.7.8 the dispatcher is CompositionImpl's private
// inner class, so this stand-in holds the dispatcher's own state: h = the releasing set (created on first
// release), e = the leaving vector (every released node and forgotten observer, in order), e(holder) =
// forgetting (an observer remembered in the same pass is dropped from remembering instead of leaving).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package f2

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf

class k {
    /** Observers remembered in this pass. */
    val remembering: MutableList<RememberObserver> = ArrayList()

    /** The releasing set of ComposeNodeLifecycleCallbacks; null until the first release. */
    @JvmField
    var h: Any? = null

    /** The leaving vector. */
    @JvmField
    var e: Any = mutableVectorOf<Any?>()

    /** forgetting: the holder's observer leaves, unless it was remembered in this same pass. */
    internal fun e(holder: RememberObserverHolder) {
        val observer = holder.wrapped
        val index = remembering.lastIndexOf(observer)
        if (index >= 0) {
            remembering.removeAt(index)
        } else {
            @Suppress("UNCHECKED_CAST")
            (e as MutableVector<Any?>).add(observer)
        }
    }
}
