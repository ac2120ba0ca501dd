// Stands in for appcompat 1.4's Toolbar.mMenuHostHelper (shrunk M0) and core 1.7's
// MenuHostHelper.mMenuProviders (shrunk c), which app.core3.TaggedDelegate and app.wrap.ViewDelegate
// read to offer a toolbar's menu to its menu providers first. appcompat 1.3.1 and core 1.6.0 (the
// served pair) have no menu host: each toolbar gets its own provider list here, held weakly.
package androidx.appcompat.widget

import androidx.fragment.app.m0
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ToolbarMenuHost {
    @JvmField
    val c = CopyOnWriteArrayList<m0>()

    companion object {
        private val hosts = WeakHashMap<Toolbar, ToolbarMenuHost>()

        @JvmStatic
        fun of(toolbar: Toolbar): ToolbarMenuHost = synchronized(hosts) {
            hosts.getOrPut(toolbar) { ToolbarMenuHost() }
        }
    }
}

val Toolbar.M0: ToolbarMenuHost
    get() = ToolbarMenuHost.of(this)
