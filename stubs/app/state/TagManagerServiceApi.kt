// Stands in for the Compose runtime holder of the current observed-state table under the renamer's name;
// app.actions.Callback kind 5 reads current().
package app.state

class TagManagerServiceApi(@JvmField var state: BubbleState) {
    fun current(): BubbleState = state
}
