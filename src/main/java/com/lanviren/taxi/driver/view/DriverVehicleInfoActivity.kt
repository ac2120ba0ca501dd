/*
 * Vehicle details form. It hides the soft keyboard, inflates vehicle_info and exposes twelve
 * values built by VehicleInfoViewFactory with indices 0 to 11. Three of these are delegated
 * properties read as plain values. The other nine are public Lazy fields that callers resolve
 * themselves.
 */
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

    /**
     * With by, callers see the created value directly and the delegate stays hidden. The first
     * read of titleText runs the factory with index 0.
     */
    val titleText by LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 0))
    @JvmField val backButton = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 5))
    @JvmField val vehicleTypeView = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 6))
    @JvmField val vehicleTypeInfo = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 7))
    val modelField by LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 8))
    @JvmField val driverLicenseExpDateView = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 9))
    @JvmField val certificationExpDateView = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 10))
    val plateNumberField by LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 11))
    /**
     * Indices do not follow declaration order: these last four take 1 to 4, after 5 to 11 above.
     * So the index, not the field's position, decides which value each field gets.
     */
    @JvmField val vehicleEditLayout2 = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 1))
    @JvmField val registrationExpDateView = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 2))
    @JvmField val doneButton = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 3))
    @JvmField val vehicleEditLayout1 = LazyFactoryHelper.lazyInit(VehicleInfoViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        ContentViews.setContentLayout(this, R.layout.vehicle_info)
    }
}
