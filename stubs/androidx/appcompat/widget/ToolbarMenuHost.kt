// Stands in for appcompat 1.4's Toolbar.mMenuHostHelper (shrunk M0) and core 1.7's
// MenuHostHelper.mMenuProviders (shrunk c), which app.core3.TaggedDelegate and app.wrap.ViewDelegate
// read to offer a toolbar's menu to its menu providers first. appcompat 1.3.1 and core 1.6.0 (the
// served pair) have no menu host: each toolbar gets its own provider list here, held weakly.
// Beside it, Toolbar.mMenuBuilderCallback (shrunk U0; 1.3.1 keeps it private, set only through
// setMenuCallbacks) with MenuBuilder.Callback.onMenuModeChange under its shrunk name q, as ViewDelegate's
// copy of the toolbar's menu-mode relay calls it; whoever wires the toolbar sets it (null until then).
package androidx.appcompat.widget

import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.m0
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ToolbarMenuHost {
    @JvmField
    val c = CopyOnWriteArrayList<m0>()

    @JvmField
    var menuBuilderCallback: MenuBuilder.Callback? = null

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

var Toolbar.U0: MenuBuilder.Callback?
    get() = ToolbarMenuHost.of(this).menuBuilderCallback
    set(value) { ToolbarMenuHost.of(this).menuBuilderCallback = value }

fun MenuBuilder.Callback.q(menu: MenuBuilder) = onMenuModeChange(menu)
