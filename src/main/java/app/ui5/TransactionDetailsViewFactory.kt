/*
 * Builds one transaction details view on each invocation, chosen by kind. Kind 0 gives the page
 * title, kind 1 the fields list and kind 2 the comment title with its divider. Any other kind
 * gives the comment value.
 */
package app.ui5

import app.callback2.ListSection
import app.ui.widgets.TextViewPresenter
import app.view2.ExtendedViewHolderFactory
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity

// Creates the transaction details view selected by kind.
class TransactionDetailsViewFactory(private val activity: TransactionDetailsActivity, private val kind: Int) : () -> Any {
	override fun invoke(): Any {
		return when (kind) {
			0 -> TextViewPresenter(activity, R.id.page_title)
			// The list inflates transaction_details_item rows, and each row's holder comes from
			// the field holder factory.
			1 -> ListSection(activity, R.id.transaction_details_fields, ExtendedViewHolderFactory(R.layout.transaction_details_item, 1, TransactionDetailsFieldViewHolderFactory()))
			2 -> TransactionDetailsCommentView(activity)
			else -> TextViewPresenter(activity, R.id.transaction_details_comment_value)
		}
	}
}
