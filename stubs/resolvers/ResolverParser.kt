// Stands in for a configuration parser of a resolver part (package `resolvers`): a value from a
// node, null when the node holds none.
package resolvers

import nodes.Node

fun interface ResolverParser {
    fun parse(node: Node?): Any?
}
