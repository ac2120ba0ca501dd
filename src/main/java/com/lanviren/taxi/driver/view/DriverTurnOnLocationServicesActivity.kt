/*
 * Modal sheet about turning on location services. It passes the turn_on_page layout id to e_2.C
 * and exposes six lazily built values from TurnOnLocationPageFactory with indices 0 to 5.
 * handleBackPress is overridden with an empty body.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import com.bumptech.glide.e_2
import com.movi.taxi.partner.R
import app.driver.ui4.TurnOnLocationPageFactory
import app.location.permission.LocationPermissionListener
import app.sheet.BaseModalActivity
import app.locationservices.LocationServicesView as TurnOnLocationScreen

class DriverTurnOnLocationServicesActivity : BaseModalActivity(), LocationPermissionListener, TurnOnLocationScreen {

    @JvmField val toolbarBackButton: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, TurnOnLocationPageFactory(this, 0))
    @JvmField val rightButton: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, TurnOnLocationPageFactory(this, 1))
    @JvmField val titleView: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, TurnOnLocationPageFactory(this, 2))
    @JvmField val progressView: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, TurnOnLocationPageFactory(this, 3))
    @JvmField val messageView: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, TurnOnLocationPageFactory(this, 4))
    @JvmField val hintView: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, TurnOnLocationPageFactory(this, 5))

    /**
     * The empty body means the base class's back handling is never called from here. The back key
     * does nothing on this sheet unless other code reacts to it.
     */
    override fun handleBackPress() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        e_2.C(this, R.layout.turn_on_page)
    }
}
