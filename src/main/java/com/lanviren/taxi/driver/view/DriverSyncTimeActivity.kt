/*
 * Modal sheet about syncing time. It passes the sync_time layout id to e_2.C, then hooks the
 * settings button to an action. Seven values come from SyncTimeViewFactory with indices 0 to 6 and
 * are created only when first read.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.widget.Button
import app.ui4.ClickGuard
import com.bumptech.glide.e_2
import com.movi.taxi.partner.R
import app.driver.ui4.ActionConsumer
import app.driver.ui4.SyncTimeViewFactory
import lazies.LazyFactoryHelper
import app.sheet.BaseModalActivity
import synctime.SyncTimeScreen

class DriverSyncTimeActivity : BaseModalActivity(), SyncTimeScreen {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField val timeView = LazyFactoryHelper.lazyInit(SyncTimeViewFactory(this, 0))
    @JvmField val headerLabel = LazyFactoryHelper.lazyInit(SyncTimeViewFactory(this, 1))
    @JvmField val bodyLabel = LazyFactoryHelper.lazyInit(SyncTimeViewFactory(this, 2))
    @JvmField val localTimeLabel = LazyFactoryHelper.lazyInit(SyncTimeViewFactory(this, 3))
    @JvmField val serverTimeLabel = LazyFactoryHelper.lazyInit(SyncTimeViewFactory(this, 4))
    @JvmField val syncButton = LazyFactoryHelper.lazyInit(SyncTimeViewFactory(this, 5))
    @JvmField val cancelButton = LazyFactoryHelper.lazyInit(SyncTimeViewFactory(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        e_2.C(this, R.layout.sync_time)
        // The button must already be in the view tree here, or findViewById returns null and the
        // call throws. The listener is a ClickGuard around an ActionConsumer with index 2.
        findViewById<Button>(R.id.sync_time_button_settings).setOnClickListener(
            ClickGuard(ActionConsumer(this, 2))
        )
    }
}
