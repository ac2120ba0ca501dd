package com.lanviren.taxi.android.presentation.view

import actions.ViewPostAction
import android.os.Bundle
import android.view.View
import com.movi.taxi.partner.R
import contentview.ContentViews as ContentLayouts
import app.list2.Screen
import app.ui5.ToolbarActivity
import app.ui5.TransactionsViewFactory

/**
 * Transaction list screen; an empty-state placeholder gets extra handling after layout.
 */
class TransactionsActivity : ToolbarActivity(), Screen {

    /**
     * Lazy without locking; read these only on the main thread.
     */
    private val lazyDependency0 by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 0))
    private val lazyDependency1 by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 1))
    private val lazyDependency2 by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 2))
    private val lazyDependency3 by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 3))
    private val lazyDependency4 by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 4))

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
