/*
 * Modal screen for setting a working radius over a map. onCreate inflates the layout, pads the
 * content for insets, sizes a bottom background from a top inset height, hides the map fragment
 * and applies map paddings. The map fragment is a private lazy shared by onCreate and onAttached,
 * which forwards ready callbacks to it. Five more lazily built values come from
 * WorkingRadiusViewFactory with indices 1 to 5.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import com.bumptech.glide.e_2
import com.movi.taxi.partner.R
import app.driver.ui4.PaddingsSetter
import app.driver.ui4.TopInsetHeightApplier
import app.driver.ui4.WorkingRadiusViewFactory
import insets.EdgeInsetsHelper
import app.map3.MapReadyCallback
import mappadding.MapPaddings
import app.screen2.BaseScreenFragment
import app.sheet.BaseModalActivity
import mapstate.LocationButtonState as Visibility
import app.driver.radius.WorkingRadiusView

class DriverWorkingRadiusActivity : BaseModalActivity(), WorkingRadiusView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val mapFragment by lazy(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 0))
    // The binders read the rest by these names (booking.FieldExtractor 3-7).
    @JvmField val lazyRadiusLabel = lazy(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 1))
    @JvmField val lazyIncreaseButton = lazy(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 2))
    @JvmField val lazyDecreaseButton = lazy(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 3))
    @JvmField val lazyRadiusPresenter = lazy(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 4))
    @JvmField val lazySubtitleView = lazy(LazyThreadSafetyMode.NONE, WorkingRadiusViewFactory(this, 5))

    /**
     * Hands the callback to the fragment's runWhenReady instead of calling it here. The cast
     * throws if the factory's value is not a BaseScreenFragment.
     */
    override fun onAttached(callback: MapReadyCallback) {
        (mapFragment as BaseScreenFragment).runWhenReady(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        created = true
        e_2.C(this, R.layout.driver_working_radius)

        val content: View = findViewById(R.id.working_radius_content)
        EdgeInsetsHelper.applyInsetPadding(content, true, true, true, true)

        // getDimensionPixelSize rounds to whole pixels; for example, 16dp at density 2.75 gives
        // 44. That height is passed to TopInsetHeightApplier for the bottom background.
        val topInsetHeight =
            resources.getDimensionPixelSize(R.dimen.size_2XL)

        val bottomBackground: View = findViewById(R.id.working_radius_bottom_background)
        EdgeInsetsHelper.applyInsets(bottomBackground, TopInsetHeightApplier(topInsetHeight))

        (mapFragment as BaseScreenFragment).setVisibility(Visibility.INVISIBLE)

        // Same rounding for size_L. That size, the fragment and two PaddingsSetter instances with
        // indices 0 and 1 all go to MapPaddings.
        val elementSize = resources.getDimensionPixelSize(R.dimen.size_L)
        MapPaddings.applyPaddings(
            mapFragment as BaseScreenFragment,
            elementSize,
            PaddingsSetter(this, 0),
            PaddingsSetter(this, 1)
        )
    }
}
