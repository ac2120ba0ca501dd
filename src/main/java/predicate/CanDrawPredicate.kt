package predicate

import androidx.recyclerview.widget.RecyclerView
import app.ui5.TransactionHolder

/**
 * A list divider's canDrawOnTopEdge (app.divider.DividerDecoration: whether the line above
 * `current`, with `previous` the holder drawn just before it, is drawn), chosen by kind. Kind 13,
 * the transactions list (app.ui5.TransactionsViewFactory kind 2): lines only between transaction
 * rows, so a row of another kind gets none above or below it. Assumed: the caller shows only
 * the kind number; no other kind is built.
 */
class CanDrawPredicate(@JvmField val kind: Int) : (RecyclerView.ViewHolder?, RecyclerView.ViewHolder) -> Boolean {
    override fun invoke(previous: RecyclerView.ViewHolder?, current: RecyclerView.ViewHolder): Boolean =
        when (kind) {
            13 -> current is TransactionHolder && (previous == null || previous is TransactionHolder)
            else -> throw IllegalStateException("CanDrawPredicate kind $kind is not written")
        }
}
