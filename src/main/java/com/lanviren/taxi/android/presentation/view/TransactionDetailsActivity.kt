/*
 * Shows transaction details under a toolbar: onCreate sets the transaction_details layout, and
 * four lazy holders built from TransactionDetailsViewFactory with this activity and an index from
 * 0 to 3 produce their values on first read.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.ContentViews as ContentLayouts
import model.Callback
import app.ui5.ToolbarActivity
import app.ui5.TransactionDetailsViewFactory

class TransactionDetailsActivity : ToolbarActivity(), Callback {

    val lazyDependency0 = lazy(LazyThreadSafetyMode.NONE, TransactionDetailsViewFactory(this, 0))
    val lazyDependency1 = lazy(LazyThreadSafetyMode.NONE, TransactionDetailsViewFactory(this, 1))
    val lazyDependency2 = lazy(LazyThreadSafetyMode.NONE, TransactionDetailsViewFactory(this, 2))
    val lazyDependency3 = lazy(LazyThreadSafetyMode.NONE, TransactionDetailsViewFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ContentLayouts.setContentLayout(this, R.layout.transaction_details)
    }
}
