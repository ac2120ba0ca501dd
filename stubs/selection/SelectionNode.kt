// A selectable item's modifier node under a renamed name (package `selection`, work.scheduling.BaseDialog
// kind 23 redraws it through nodes.NodeInvalidation, which casts it to Compose's DrawModifierNode).
package selection

interface SelectionNode
