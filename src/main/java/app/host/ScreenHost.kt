package app.host

import app.draw.DrawTree

/**
 * A node of the draw tree: the root it is attached to (null while detached) and its layout's
 * coordinator; onAttach is called once it is attached.
 */
abstract class ScreenHost {
    var root: DrawTree.Root? = null
    var coordinator: DrawTree.Coordinator? = null

    open fun onAttach() {
    }
}
