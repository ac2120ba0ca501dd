package app.ui5

import android.view.View
import android.widget.TextView
import chat.compose.ComposeInput
import com.movi.taxi.partner.R
import recycler.BaseViewHolder

/**
 * A chat message row: the row view, its view type and the list's layout direction. ComposeHandler
 * binds it as the message's row: the text into [labelView], the time into [timeView].
 */
class BaseMessage(view: View, val viewType: Int, val layoutDirection: Int) : BaseViewHolder(view), ComposeInput {
    @JvmField val labelView: TextView = view.findViewById(R.id.chat_message_text)
    @JvmField val timeView: TextView = view.findViewById(R.id.chat_message_time)
}
