// Stands in for a configuration parser of a picker part (package `controllers`): a value from a
// node, null when the node holds none.
package controllers

import nodes.Node

fun interface PickerParser {
    fun parse(node: Node?): Any?
}
