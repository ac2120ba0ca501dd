/*
 * Forwards ToolbarButton calls to a ToolbarLeftButton. It also keeps a PlaceholderBinding in step
 * for the click action and the enabled state, so the back button shares them.
 */
package app.ui.widgets

import images.ButtonConfig
import images.ButtonState
import app.ui.views.ToolbarButton

class ToolbarButtonPresenter(
    val toolbarLeftButton: ToolbarLeftButton,
    val backButton: PlaceholderBinding
) : ToolbarButton {
    override fun setValue(value: Any?) {
        toolbarLeftButton.setImage((value as ButtonConfig?))
    }

    override fun setTint(color: Int) {
        toolbarLeftButton.setTint(color)
    }

    override fun setDescription(description: String?) {
        toolbarLeftButton.setDescription(description)
    }

    override fun setOnClick(action: Runnable?) {
        // The action is stored on backButton before it is set on the visible button. A null action
        // is stored as null too.
        backButton.pendingAction = action
        toolbarLeftButton.setOnClick(action)
    }

    override fun setVisible(visible: Boolean) {
        toolbarLeftButton.setVisible(visible)
    }

    override fun setEnabled(enabled: Boolean) {
        backButton.enabled = enabled
        toolbarLeftButton.setEnabled(enabled)
    }

    override fun setState(state: ButtonState?) {
        toolbarLeftButton.setState(state)
    }
}
