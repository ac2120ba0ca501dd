/*
 * Creates a new field holder for each row view; the transaction details fields list uses it.
 */
package app.ui5

import android.view.View

class TransactionDetailsFieldViewHolderFactory : (View) -> TransactionDetailsFieldViewHolder {
	override fun invoke(view: View): TransactionDetailsFieldViewHolder {
		return TransactionDetailsFieldViewHolder(view)
	}
}
