/*
 * Abstract base for document rows that show an expiration section. Its init looks up the section's
 * container and icon, the date field, an error text and two chips. The date field wrapper receives
 * this holder as owner, so that enabling or hiding the date also updates the container and icon.
 */
package app.ui5

import android.view.View
import recycler.BaseViewHolder
import app.ui.items.ItemViewHolder
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R

abstract class DocumentExpirationHolder(itemView: View): BaseViewHolder(itemView), ItemViewHolder
{
    val expirationContainer: View
    val expirationIcon: View

    val expirationDateHolder: ExpirationDateHolder

    val errorHolder: TextViewPresenter
    val dateRequiredChipHolder: TextViewPresenter
    val expiresSoonChipHolder: TextViewPresenter

    init
    {
        expirationContainer = itemView.findViewById(R.id.document_expiration_container)
        expirationIcon = itemView.findViewById(R.id.document_expiration_icon)

        expirationDateHolder = ExpirationDateHolder(itemView, this)

        errorHolder = TextViewPresenter(itemView, R.id.document_expiration_error, 0)
        dateRequiredChipHolder = TextViewPresenter(itemView, R.id.document_expiration_date_required_chip, 0)
        expiresSoonChipHolder = TextViewPresenter(itemView, R.id.document_expires_soon_chip, 0)
    }
}
