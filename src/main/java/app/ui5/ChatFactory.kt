/*
 * Builds one chat screen binding by index. Index 0 is the message list adapter, 1 is the message
 * input field, and any other index is the send button.
 */
package app.ui5

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.AppCallbacks
import lists.SpacingDecoration as ListSpacing
import app.callback2.RecyclerAdapter
import app.ui.widgets.TextFieldView
import app.ui.widgets.TextValueView
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.ChatActivity

// Creates the view binding chosen by index.
class ChatFactory(
    val activity: ChatActivity,
    val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> {
            val callbacks = AppCallbacks(22)
            // Reversed vertical list, newest messages at the bottom.
            val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true)
            val spacing = ListSpacing(activity.resources, R.dimen.size_M, R.dimen.size_L)
            // Because reverseLayout is set, adapter position 0 is drawn at the bottom of chat_list
            // and later positions stack upward.
            RecyclerAdapter(activity, R.id.chat_list, callbacks, manager, false, spacing)
        }
        1 -> TextFieldView(activity, R.id.chat_input_message)
        else -> TextValueView(activity, R.id.chet_send_message_button)
    }
}
