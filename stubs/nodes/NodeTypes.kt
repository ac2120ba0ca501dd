// Stands in for Compose UI's layout-node constructor and property-setter types under the renamer's names
// (nodes.NodeFactory = () -> ComposeUiNode, nodes.NodeSetter = ComposeUiNode.(value) -> Unit), as
// app.compose2.CommonListPageContent declares the values node.NodeSetters holds; ComposeUiNode is internal
// to Kotlin callers in ui 1.1.1, so the node type is left open.
package nodes

typealias NodeFactory = Function0<*>

typealias NodeSetter = Function2<*, *, Unit>
