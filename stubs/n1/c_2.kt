// Stands in for Compose foundation's BringIntoViewResponderNode under the renamer's name n1.c_2, as
// a9.SuspendBlock kind 28 holds it (the node whose bringChildIntoView launches the parent request). The
// served foundation 1.7.7 class is internal to the library, so the node is named by its public face,
// androidx.compose.ui.node.DelegatableNode (the node o9.u_2.c works on).
package n1

typealias c_2 = androidx.compose.ui.node.DelegatableNode
