/*
 * Bottom dialog whose body is fixed at construction by type. Type 1 inflates a grid of action
 * buttons backed by an ActionListAdapter, and any other type inflates a text input field with an
 * input filter and a text change listener. The content and message fields hold different views for
 * each type and are cast back in showItems, showMessage and showEmpty, so those overrides must
 * match the branch taken in init. Type 1 refreshes the grid from showItems, and type 0 focuses the
 * field and keeps the keyboard visible from showEmpty.
 */
package app.dialog3

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import app.ui.widgets.PatternInputFilter
import app.ui.widgets.TextChangeListener
import app.ui.widgets.TextFieldView
import app.lambdas.TaggedLambda
import app.callback2.GridSpacingDecoration
import app.sheet.BaseModalActivity
import app.ui.model.ButtonSpec
import androidx.recyclerview.widget.RecyclerView
import com.movi.taxi.partner.R
import com.lanviren.taxi.design.customviews.TextField
import android.text.InputFilter

class SelectionDialog(
    context: BaseModalActivity,
    manager: BaseModalActivity,
    listener: SelectionListener,
    val type: Int
) : BottomActionDialog(context, manager, listener) {

    val content: Any
    val message: Any

    init {
        if (type == 1) {
            val dialogView = manager.layoutInflater.inflate(R.layout.dialog_grid_selection, null) as ViewGroup
            message = dialogView.findViewById<TextView>(R.id.dialog_message)
            val list = dialogView.findViewById<RecyclerView>(R.id.dialog_grid)
            // The adapter is built around this dialog, so it inflates button layouts through this
            // dialog and sends clicks to it.
            val listAdapter = ActionListAdapter(this)
            content = listAdapter
            setContentView(dialogView)
            list.adapter = listAdapter
            list.addItemDecoration(GridSpacingDecoration(context.resources))
        } else {
            val dialogView = manager.layoutInflater.inflate(R.layout.dialog_input, null) as TextField
            content = dialogView
            setContentView(dialogView)
            val source = TextFieldView(dialogView).apply {
                notifyEnabled = true
            }
            val prefix = PatternInputFilter(source, 2)
            val callback = TextChangeListener(source, 1)
            dialogView.setFilters(arrayOf<InputFilter>(prefix))
            val baseEditText = dialogView.editText
            baseEditText.let(TaggedLambda(16, dialogView, callback))
            message = source
        }
    }

    override fun showItems(actions: List<*>?) {
        when (type) {
            1 -> {
                val adapter = content as ActionListAdapter
                // A null list is treated as empty, which clears the grid.
                val list = (actions ?: emptyList<ButtonSpec>()) as List<ButtonSpec>
                @Suppress("UNCHECKED_CAST")
                val items = adapter.payload as ArrayList<ButtonSpec>
                // The adapter's payload list is refilled in place and the whole grid is redrawn,
                // because no item-level change is computed.
                items.clear()
                items.addAll(list)
                adapter.notifyDataSetChanged()
            }
            else -> super.showItems(actions)
        }
    }

    override fun showMessage(message: String?) {
        when (type) {
            1 -> {
                val messageView = this.message as TextView
                message?.let {
                    messageView.visibility = View.VISIBLE
                    messageView.text = it
                } ?: run {
                    messageView.visibility = View.GONE
                }
            }
            else -> super.showMessage(message)
        }
    }

    override fun showEmpty() {
        when (type) {
            0 -> {
                super.showEmpty()
                // The soft input mode is set before the field takes focus, so the keyboard shows
                // together with the dialog.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                val input = content as TextField
                input.requestFocus()
            }
            else -> super.showEmpty()
        }
    }
}
