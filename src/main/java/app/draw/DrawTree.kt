package app.draw

import app.host.ScreenHost
import ui.units.DensityInfo
import ui.units.LayoutDirection

/** The tree a node draws in: its root's settings, its layout's coordinator, reads and redraws. */
object DrawTree {
    /** The root: density and layout direction of the whole tree, and how it is redrawn. */
    class Root(var density: DensityInfo, var layoutDirection: LayoutDirection, val redraw: Runnable)

    /** A node's layout: size is the packed integer size (width in the high 32 bits). */
    class Coordinator(var size: Long)

    fun rootOf(node: ScreenHost): Root = checkNotNull(node.root) { "node is not attached" }

    /** kind 128 is the layout-aware coordinator, the one a node keeps. */
    fun findModifier(node: ScreenHost, kind: Int): Coordinator =
        checkNotNull(node.coordinator) { "node has no coordinator of kind $kind" }

    /** Runs the action for the node now (the reads it makes are the node's to watch). */
    fun schedule(node: ScreenHost, action: Runnable) {
        action.run()
    }

    /** Asks the node's root for a redraw; a detached node has nothing to redraw. */
    fun invalidate(node: ScreenHost) {
        node.root?.redraw?.run()
    }
}
