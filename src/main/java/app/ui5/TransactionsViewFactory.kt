/*
 * Builds one transactions screen view on each invocation, chosen by kind. The views are the title,
 * the horizontal filter adapter, the vertical transaction list and the hint holder. Any other kind
 * gives the raw filter RecyclerView.
 */
package app.ui5

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lists.SpacingDecoration as DimensionSpacing
import app.callback2.RecyclerAdapter
import app.callback2.RecyclerList
import app.divider.DividerDecoration
import app.driver.NotificationDispatcher
import app.ui.widgets.TextViewPresenter
import app.view2.ExtendedViewHolderFactory
import com.movi.taxi.partner.R
import app.list2.Screen as TransactionsView
import com.lanviren.taxi.android.presentation.view.TransactionsActivity
import predicate.CanDrawPredicate

// Creates the transactions view selected by kind.
class TransactionsViewFactory(private val activity: TransactionsActivity, private val kind: Int) : () -> Any {
	override fun invoke(): Any {
		return when (kind) {
			0 -> TextViewPresenter(activity, R.id.transactions_title)
			// Casts activity.initializedLazyDependency4 to RecyclerView, which throws for any
			// other type. Orientation 0 is LinearLayoutManager.HORIZONTAL, and item spacing is
			// built from size_XS and size_L.
			1 -> RecyclerAdapter((activity.initializedLazyDependency4 as RecyclerView), ExtendedViewHolderFactory(R.layout.transactions_filter_item, 0, FilterItemViewHolderCreator(activity)), LinearLayoutManager(activity, 0, false), false, DimensionSpacing(activity.resources, R.dimen.size_XS, R.dimen.size_L)).apply {
						// Scrolling is turned off on the filter adapter before it is returned.
						scrollEnabled = false }
			// Orientation 1 is LinearLayoutManager.VERTICAL. The dispatcher gets every ViewType
			// entry and the activity's transaction holder creator.
			2 -> RecyclerList(activity, R.id.transactions_list, NotificationDispatcher(TransactionsView.ViewType.entries.toTypedArray(), activity::createTransactionViewHolder), LinearLayoutManager(activity, 1, false), DividerDecoration(activity, R.dimen.size_L, CanDrawPredicate(13)))
			// Builds a new hint holder for the activity on each call with kind 3.
			3 -> HintHolder(activity)
			else -> activity.findViewById<RecyclerView>(R.id.transactions_filter_list)
		}
	}
}
