/*
 * Holds the state of a bottom action dialog for a modal activity: the current DialogState, the
 * listener given through setListener, the dialog and the list of actions it shows. showActions
 * pushes the model's buttons into the dialog and records the matching ActionItem list, and
 * dismissDialog closes the dialog and clears both the dialog and the state.
 */
package app.dialog3

import android.os.Handler
import android.os.Looper
import app.actions.ActionItem
import app.common.CallbackDispatcher
import app.dialog4.DialogHostCallback
import dialogs.ActionsModel
import dialogs.DialogState
import app.sheet.BaseModalActivity
import app.ui.views.ActionHost
import app.ui.views.Dismissible
import com.movi.taxi.partner.R
import java.util.function.BiConsumer

class ActionDialogPresenter(val context: BaseModalActivity, val manager: BaseModalActivity) : Dismissible, ActionHost {

    var state: DialogState? = null
    @JvmField
    var callback: BiConsumer<DialogState, Boolean>? = null
    var actions: List<ActionItem>? = null
    var dialog: BottomActionDialog? = null
    var title: String? = null
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    val animDurationMs: Long = context.resources.getInteger(R.integer.dialog_anim_duration).toLong()
    val dismissTask = CallbackDispatcher(this, 8)
    @JvmField
    var selection: DialogHostCallback? = null

    override fun setEnabled(enabled: Boolean) {}

    override fun setVisible(visible: Boolean) {}

    /**
     * The cast is unchecked, so the listener's type arguments are not verified here.
     */
    override fun setListener(callback: BiConsumer<*, *>?) {
        @Suppress("UNCHECKED_CAST")
        this.callback = callback as BiConsumer<DialogState, Boolean>?
    }

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
        state = null
    }

    /**
     * A selected action, when present, becomes the toolbar button and is appended after the listed
     * actions, so this.actions keeps the list buttons first and the selected item last; for
     * example, three actions plus a selected one give four entries.
     */
    fun showActions(dialog: BottomActionDialog, actionsModel: ActionsModel) {
        val actions = actionsModel.actions
        dialog.showItems(actions.map { it.button })
        this.actions = actions
        val selected = actionsModel.selected
        if (selected != null) {
            dialog.addToolbarAction(selected.button)
            this.actions = actions + selected
        }
    }
}
