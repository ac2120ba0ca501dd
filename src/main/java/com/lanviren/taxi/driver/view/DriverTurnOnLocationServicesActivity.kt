package com.lanviren.taxi.driver.view

import android.os.Bundle
import com.bumptech.glide.e_2
import com.movi.taxi.partner.R
import app.driver.ui4.TurnOnLocationPageFactory
import app.location.permission.LocationPermissionListener
import app.sheet.BaseModalActivity
import app.locationservices.LocationServicesView as TurnOnLocationScreen

class DriverTurnOnLocationServicesActivity : BaseModalActivity(), LocationPermissionListener, TurnOnLocationScreen {

    /**
     * Views are built lazily on the main thread; the index selects which page element the factory
     * returns.
     */
    private val firstView by lazy(LazyThreadSafetyMode.NONE, TurnOnLocationPageFactory(this, 0))
    private val secondView by lazy(LazyThreadSafetyMode.NONE, TurnOnLocationPageFactory(this, 1))
    private val thirdView by lazy(LazyThreadSafetyMode.NONE, TurnOnLocationPageFactory(this, 2))
    private val fourthView by lazy(LazyThreadSafetyMode.NONE, TurnOnLocationPageFactory(this, 3))
    private val fifthView by lazy(LazyThreadSafetyMode.NONE, TurnOnLocationPageFactory(this, 4))
    private val sixthView by lazy(LazyThreadSafetyMode.NONE, TurnOnLocationPageFactory(this, 5))

    /**
     * Left empty so the back button does nothing and the user cannot leave this modal by pressing
     * back.
     */
    override fun handleBackPress() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        e_2.C(this, R.layout.turn_on_page)
    }
}
