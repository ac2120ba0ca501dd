package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.setContentLayout
import receiver.base.ReceiverCallback
import screens.NotificationsViewFactory
import app.ui5.ToolbarActivity

class NotificationsActivity : ToolbarActivity(), ReceiverCallback {

    /**
     * The list, loading and placeholder views are created on first read, after the layout is set.
     */
    private val loadingViewLazy = lazy(LazyThreadSafetyMode.NONE) { NotificationsViewFactory.createLoadingView(this) }
    private val placeholderViewLazy = lazy(LazyThreadSafetyMode.NONE) { NotificationsViewFactory.createPlaceholderView(this) }

    private val recyclerViewLazy = lazy(LazyThreadSafetyMode.NONE) { NotificationsViewFactory.createRecyclerView(this) }
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) { NotificationsViewFactory.createAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.notifications_list)
    }

}
