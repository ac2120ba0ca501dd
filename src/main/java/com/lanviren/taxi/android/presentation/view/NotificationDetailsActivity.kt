package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.setContentLayout
import app.settings.SettingsCallback
import app.ui5.NotificationDetailsViewFactory
import app.ui5.ToolbarActivity

class NotificationDetailsActivity : ToolbarActivity(), SettingsCallback {

    companion object {
        /** Read by the screen's view factory before each view; its value is not used (assumed 0). */
        const val DEFAULT_STATE = 0
    }

    /**
     * The details views are built lazily from the notification_details layout and are read on the
     * main thread only.
     */
    @JvmField val firstLazy = lazy(LazyThreadSafetyMode.NONE, NotificationDetailsViewFactory(this, 0))
    @JvmField val secondLazy = lazy(LazyThreadSafetyMode.NONE, NotificationDetailsViewFactory(this, 1))
    @JvmField val thirdLazy = lazy(LazyThreadSafetyMode.NONE, NotificationDetailsViewFactory(this, 2))
    @JvmField val fourthLazy = lazy(LazyThreadSafetyMode.NONE, NotificationDetailsViewFactory(this, 3))

    /** Opens a notification's link in the browser (app.map.ActionConsumer kind 12). */
    fun openUrl(url: String) = app.web.WebUtils.openUrl(this, url)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.notification_details)
    }

}
