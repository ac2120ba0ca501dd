// Stands in for the Compose UI node type a scroll-into-view request is made for, under the renamer's name
// gestures.GestureTarget (androidx.lifecycle.b_2 kind 5 passes it to nodes.NodeRequests.request): the served
// androidx.compose.ui.node.DelegatableNode.
package gestures

typealias GestureTarget = androidx.compose.ui.node.DelegatableNode
