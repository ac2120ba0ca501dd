/*
 * Android screen that inflates the select_channels layout on creation and exposes four lazily
 * built values. Each value comes from a DriverSelectChannelsViewFactory bound to this activity and
 * given its own index, 0 to 3. Nothing is built until a field's value is first read.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.ContentViews
import app.driver.ui4.DriverSelectChannelsViewFactory
import locationpolicy.LocationPolicyListener
import app.ui5.ToolbarActivity

class DriverSelectChannelsActivity : ToolbarActivity(), LocationPolicyListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * NONE mode skips locking, so these lazies must be read from a single thread, normally the
     * main one.
     */
    @JvmField val titleLabel: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, DriverSelectChannelsViewFactory(this, 0))
    @JvmField val subtitleLabel: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, DriverSelectChannelsViewFactory(this, 1))
    @JvmField val channelsList: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, DriverSelectChannelsViewFactory(this, 2))
    @JvmField val confirmButton: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, DriverSelectChannelsViewFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base onCreate has already started finishing the activity, stop here so no layout
        // is inflated for a closing screen.
        if (isFinishing) return
        ContentViews.setContentLayout(this, R.layout.select_channels)
    }
}
