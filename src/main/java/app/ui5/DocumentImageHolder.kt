/*
 * Concrete document row holder that adds a name text, a required-marker text and an image button
 * wrapper to the inherited expiration section. The superclass init runs first, so those views are
 * bound before these.
 */
package app.ui5

import android.view.View
import app.ui.items.ItemState
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R

class DocumentImageHolder(itemView: View): DocumentExpirationHolder(itemView), ItemState
{
    val itemNameHolder: TextViewPresenter
    val requiredTextHolder: TextViewPresenter

    val imageItem: DocumentImageItemHolder

    init
    {
        itemNameHolder = TextViewPresenter(itemView, R.id.document_image_item_name, 0)
        requiredTextHolder = TextViewPresenter(itemView, R.id.document_image_item_required_text, 0)

        imageItem = DocumentImageItemHolder(itemView)
    }
}
