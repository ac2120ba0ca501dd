/*
 * Recycler row holder for an address cell. It looks up the row's image and its two address text
 * lines once, when it is built, and wraps the image in an AvatarView and each line in a
 * TextViewPresenter.
 */
package app.ui5

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import recycler.BaseViewHolder
import app.offers2.OfferCallback
import app.ui.widgets.AvatarView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R

class AddressCellHolder(view: View): BaseViewHolder(view), OfferCallback
{
    val imageHolder = AvatarView(view.findViewById<ImageView>(R.id.address_cell_image))
    val firstLineHolder = TextViewPresenter(view.findViewById<TextView>(R.id.address_cell_first_address_line))
    val secondLineHolder = TextViewPresenter(view.findViewById<TextView>(R.id.address_cell_second_address_line))
}
