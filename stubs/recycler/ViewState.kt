// Stands in for a list layout's view-bounds callback (package `recycler`): the parent's content
// start and end, a child by index, and a child's start and end.
package recycler

import android.view.View

interface ViewState {
    fun parentStart(): Int

    fun parentEnd(): Int

    fun childAt(index: Int): View

    fun childStart(view: View): Int

    fun childEnd(view: View): Int
}
