// Stands in for Compose's modifier-node tree walk (findNearestAncestor; Compose 1.1.1 on the build has
// no modifier nodes; package named by its caller, app.pricing.PushNotification): the nearest
// nested-scroll ancestor of a node, or null.
package nodes

import scroll.ScrollNode

object NodeTree {
    @JvmStatic
    fun findParent(node: ScrollNode): ScrollNode? = node.parent
}
