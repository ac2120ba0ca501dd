// Stands in for the Compose host whose content app.actions.Callback kind 10 refreshes (internal to the
// served compose-ui) under the renamer's name: refresh runs the content again.
package app.screen

class ScreenHost(private val content: () -> Unit) {
    fun refresh() {
        content()
    }
}
