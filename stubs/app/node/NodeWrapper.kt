// Stands in for Compose UI's wrapped placeable of a NodeCoordinator (internal to the served compose-ui)
// under the renamer's name; app.actions.Callback kind 6 marks it invalidated.
package app.node

class NodeWrapper {
    @JvmField
    var invalidated: Boolean = false
}
