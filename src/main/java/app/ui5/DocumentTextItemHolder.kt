/*
 * Adds a text field binding for document_text_item_textfield to the row behaviour inherited from
 * DocumentExpirationHolder.
 */
package app.ui5

import android.view.View
import app.ui.items.DetailViewHolder
import com.movi.taxi.partner.R

class DocumentTextItemHolder(itemView: View) : DocumentExpirationHolder(itemView),
    DetailViewHolder {
    val textField = TextFieldHolder(itemView, R.id.document_text_item_textfield)
}
