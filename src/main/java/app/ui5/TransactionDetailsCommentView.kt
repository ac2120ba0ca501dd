/*
 * Extends the comment title presenter so that each visibility change also reaches the comment
 * divider.
 */
package app.ui5

import android.view.View
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity

// Shows or hides the comment divider together with the comment title.
class TransactionDetailsCommentView(private val activity: TransactionDetailsActivity) : TextViewPresenter(activity, R.id.transaction_details_comment_title, 0) {
	override fun setVisible(visibility: Boolean) {
		// Updates the title first through the parent presenter, then the divider.
		super.setVisible(visibility)
		// The divider is looked up on every call and set to GONE rather than INVISIBLE, so it
		// takes up no layout space when hidden.
		activity.findViewById<View>(R.id.transaction_details_comment_divider).visibility = if (visibility) View.VISIBLE else View.GONE
	}
}
