package com.lanviren.taxi.android.presentation.view

import actions.ViewPostAction
import android.os.Bundle
import android.view.View
import com.movi.taxi.partner.R
import contentview.ContentViews as ContentLayouts
import app.list2.Screen
import app.ui5.ToolbarActivity
import app.ui5.TransactionHolder
import app.ui5.TransactionsHeaderHolder
import app.ui5.TransactionsViewFactory
import recycler.BaseViewHolder

/**
 * Transaction list screen; an empty-state placeholder gets extra handling after layout.
 */
class TransactionsActivity : ToolbarActivity(), Screen {

    /**
     * Lazy without locking; read these only on the main thread. The screen's binders read the
     * first four by these names (tls.ValueMapper 19-22); the view factory reads the fifth's value.
     */
    @JvmField val amountValueLazy = lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 0))
    @JvmField val dataAdapterLazy = lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 1))
    @JvmField val listAdapterLazy = lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 2))
    @JvmField val listViewLazy = lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 3))
    val initializedLazyDependency4 by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 4))

    /** The transactions list's row holders by row kind (TransactionsViewFactory's list). */
    fun createTransactionViewHolder(type: Screen.ViewType, inflate: (Int) -> View): BaseViewHolder {
        return when (type) {
            Screen.ViewType.HEADER -> TransactionsHeaderHolder(inflate(R.layout.transactions_list_header))
            Screen.ViewType.ITEM -> TransactionHolder(inflate(R.layout.transactions_list_item))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ContentLayouts.setContentLayout(this, R.layout.transactions)

        // The placeholder is optional in the layout; posting the action runs it after the view is
        // attached and measured, not during onCreate.
        findViewById<View>(R.id.transactions_empty_placeholder)?.let { view ->
            view.post(ViewPostAction(4, this, view))
        }
    }
}
