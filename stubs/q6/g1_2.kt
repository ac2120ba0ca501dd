// Stands in for RecyclerView's ViewInfoStore.InfoRecord under its machine name (q6.g1_2; package-private in
// the library), as app.shared.AppWrapper's view info store (kind 15) uses it: a = the flags (1 disappeared,
// 4 pre-layout info, 8 post-layout info), b / c = the pre- and post-layout item infos, a() = a record from
// the pool (or a new one), d = the pool of 20 records (c(record) gives one back).
package q6

import androidx.core.util.Pools
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo

class g1_2 {
    @JvmField
    var a: Int = 0

    @JvmField
    var b: ItemHolderInfo? = null

    @JvmField
    var c: ItemHolderInfo? = null

    /** The record pool, its release under the shrunk name c. */
    class Pool(maxPoolSize: Int) {
        private val pool = Pools.SimplePool<g1_2>(maxPoolSize)

        fun acquire(): g1_2? = pool.acquire()

        fun c(record: g1_2): Boolean = pool.release(record)
    }

    companion object {
        @JvmField
        val d = Pool(20)

        @JvmStatic
        fun a(): g1_2 = d.acquire() ?: g1_2()
    }
}
