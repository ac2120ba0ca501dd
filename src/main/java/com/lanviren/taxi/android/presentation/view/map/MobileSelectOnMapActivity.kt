/*
 * Screen built around a MobileMapFragment taken from a lazy holder. onCreate marks the activity
 * created, inflates select_on_map, styles the toolbar, insets the confirm button and gives the
 * fragment the layout's my-location ImageView. onAttached forwards map-ready callbacks to that
 * same fragment. onResume queues a pre-draw action on the confirm button while confirmEnabled is
 * false and the button is visible. Other parts are lazy holders from SelectOnMapInitializer with
 * indexes 0 to 6.
 */
package com.lanviren.taxi.android.presentation.view.map

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.ui5.ToolbarActivity
import com.movi.taxi.partner.R
import app.analytics2.TaskRunnable as ConfirmButtonRunnable
import lazies.LazyFactoryHelper
import app.screen2.BaseScreenFragment
import app.map3.MapReadyCallback
import mapfragments.MobileMapFragment
import ui.value.ObjectValue as Registry
import app.state.ViewContract
import selectonmapviews.SelectOnMapInitializer
import text.TextStyles
import insets.EdgeInsetsHelper
import app.util.ViewUtils

class MobileSelectOnMapActivity : ToolbarActivity(), ViewContract {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before inflation, so created is already true while the layout and the map fragment
        // are being set up.
        created = true

        com.bumptech.glide.e_2.C(this, R.layout.select_on_map)

        val toolbar: View = findViewById(R.id.select_on_map_toolbar)
        TextStyles.applyStyle(toolbar, 13, false)
        val confirm: View = findViewById(R.id.select_on_map_confirm_button)
        EdgeInsetsHelper.applyMarginInsets(confirm, false, true, 7)

        // Reading value on the Lazy initializes the fragment on first access. The cast throws
        // ClassCastException if index 7 yields anything other than a MobileMapFragment.
        val mapFragment: BaseScreenFragment = (map as Lazy<*>).value as MobileMapFragment
        val myLocation = findViewById<ImageView>(R.id.select_on_map_my_location)
        // useMyLocationEnabled is switched off before the layout's ImageView is handed over as the
        // my-location button.
        mapFragment.useMyLocationEnabled = false
        mapFragment.setMyLocationButton(myLocation)
    }

    /**
     * Starts false and is never assigned in this class. While it stays false, every onResume with
     * a visible button queues the runnable again.
     */
    @JvmField var confirmEnabled = false

    override fun onResume() {
        super.onResume()
        val confirmButton: View = findViewById(R.id.select_on_map_confirm_button)
        // Nothing is queued when the button is GONE or INVISIBLE or confirmEnabled is true. The
        // runnable receives the button twice along with this activity.
        if (!confirmEnabled && confirmButton.visibility == View.VISIBLE) {
            ViewUtils.addPreDrawAction(confirmButton, ConfirmButtonRunnable(confirmButton, this, confirmButton))
        }
    }

    @JvmField val toolbarButtonLazy: Any = LazyFactoryHelper.create(SelectOnMapInitializer(this, 0))
    @JvmField val mapInfoCardLazy: Any = LazyFactoryHelper.create(SelectOnMapInitializer(this, 1))

    @JvmField val firstWidget = Registry()

    override fun onAttached(callback: MapReadyCallback) {
        ((map as Lazy<*>).value as MobileMapFragment).runWhenReady(callback)
    }

    @JvmField val secondWidget = Registry()

    @JvmField val textPresenterLazy: Any = LazyFactoryHelper.create(SelectOnMapInitializer(this, 2))
    @JvmField val secondTextPresenterLazy: Any = LazyFactoryHelper.create(SelectOnMapInitializer(this, 3))
    @JvmField val pinViewLazy: Any = LazyFactoryHelper.create(SelectOnMapInitializer(this, 4))
    @JvmField val mapControlLazy: Any = LazyFactoryHelper.create(SelectOnMapInitializer(this, 5))
    @JvmField val valueViewLazy: Any = LazyFactoryHelper.create(SelectOnMapInitializer(this, 6))

    /**
     * Index 7 supplies the map fragment. onCreate and onAttached both resolve this value.
     */
    @JvmField val map: Any = LazyFactoryHelper.create(SelectOnMapInitializer(this, 7))

    companion object {
        const val RESERVED = 0
    }
}
