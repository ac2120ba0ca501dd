/*
 * Notifications list under a toolbar. onCreate sets the notifications_list layout, and four views
 * come from NotificationsViewFactory kinds 0-3, each built on its first read only.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.setContentLayout
import receiver.base.ReceiverCallback
import screens.NotificationsViewFactory
import app.ui5.ToolbarActivity

class NotificationsActivity : ToolbarActivity(), ReceiverCallback {

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so these must be read on one thread, normally the
     * main one.
     */
    @JvmField val firstLazy = lazy(LazyThreadSafetyMode.NONE, NotificationsViewFactory(this, 0))
    @JvmField val secondLazy = lazy(LazyThreadSafetyMode.NONE, NotificationsViewFactory(this, 1))

    @JvmField val thirdLazy = lazy(LazyThreadSafetyMode.NONE, NotificationsViewFactory(this, 2))
    @JvmField val fourthLazy = lazy(LazyThreadSafetyMode.NONE, NotificationsViewFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.notifications_list)
    }

}
