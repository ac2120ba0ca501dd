package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.WindowManager
import com.movi.taxi.partner.R
import contentview.ContentViews
import app.driver.ui4.ProgressDialogActivity
import app.driver.ui4.VehicleInfoViewFactory
import lazies.LazyFactoryHelper
import vehicleinfo.VehicleInfoScreen

class DriverVehicleInfoActivity : ProgressDialogActivity(), VehicleInfoScreen {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val titleText by LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 0))
    /**
     * Declaration order does not matter here because each view is only built when first read; the
     * indices still cover 0 through 11 exactly once.
     */
    private val sixthView = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 5))
    private val seventhView = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 6))
    private val eighthView = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 7))
    val modelField by LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 8))
    private val tenthView = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 9))
    private val eleventhView = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 10))
    val plateNumberField by LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 11))
    private val secondView = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 1))
    private val thirdView = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 2))
    private val fourthView = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 3))
    private val fifthView = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyboard stays hidden on entry; this is set before the layout is inflated.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        ContentViews.setContentLayout(this, R.layout.vehicle_info)
    }
}
