package recycler

import android.view.View

/**
 * A layout's bounds as a view-bounds check reads them (app.core3.TaggedDelegate over a
 * RecyclerView.LayoutManager): the parent's start and end and each child's decorated edges.
 */
interface LayoutAdapter {
    fun childAt(index: Int): View?
    fun parentStart(): Int
    fun parentEnd(): Int
    fun childStart(view: View): Int
    fun childEnd(v: View): Int
}
