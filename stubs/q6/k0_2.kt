// Stands in for RecyclerView's OnScrollListener (machine name q6.k0_2); hands on to androidx.recyclerview.widget.RecyclerView.OnScrollListener.
package q6

import androidx.recyclerview.widget.RecyclerView

/**
 * The scroll-state callback under its shrunk name `a(newState, recyclerView)`.
 */
abstract class k0_2 : RecyclerView.OnScrollListener() {
    open fun a(newState: Int, recyclerView: RecyclerView) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        a(newState, recyclerView)
    }
}
