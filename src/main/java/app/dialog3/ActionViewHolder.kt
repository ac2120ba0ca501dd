/*
 * Wraps the single TextView that serves as an action button.
 */
package app.dialog3

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ActionViewHolder(buttonView: TextView) : RecyclerView.ViewHolder(buttonView) {

    val label: TextView = buttonView

}
