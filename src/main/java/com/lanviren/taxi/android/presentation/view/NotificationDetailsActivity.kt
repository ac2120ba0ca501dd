package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.setContentLayout
import app.settings.SettingsCallback
import app.ui5.NotificationDetailsViewFactory
import app.ui5.ToolbarActivity

class NotificationDetailsActivity : ToolbarActivity(), SettingsCallback {

    /**
     * The details views are built lazily from the notification_details layout and are read on the
     * main thread only.
     */
    private val titleLazy = lazy(LazyThreadSafetyMode.NONE) { NotificationDetailsViewFactory.createTitle(this) }
    private val dateLazy = lazy(LazyThreadSafetyMode.NONE) { NotificationDetailsViewFactory.createDate(this) }
    private val textLazy = lazy(LazyThreadSafetyMode.NONE) { NotificationDetailsViewFactory.createText(this) }
    private val imageViewLazy = lazy(LazyThreadSafetyMode.NONE) { NotificationDetailsViewFactory.createImageView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.notification_details)
    }

}
