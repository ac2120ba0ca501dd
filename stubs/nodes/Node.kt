// Stands in for a parsed configuration tree's node (package `nodes`): a named child, or null.
package nodes

interface Node {
    fun child(name: String): Node?
}
