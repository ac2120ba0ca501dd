/*
 * Requests a new layout of the passed RecyclerView each time a receives state 0, and ignores any
 * other state.
 */
package app.driver.ui4

import androidx.recyclerview.widget.RecyclerView
import q6.k0_2

class ScrollStateLayoutRequester : k0_2() {
    override fun a(newState: Int, recyclerView: RecyclerView) {
        @Suppress("USELESS_CAST")
        if (newState as Int == 0) {
            recyclerView.requestLayout()
        }
    }
}
