/*
 * Shows a top-up status screen under a toolbar and paints its background view with a gradient
 * taken from the theme's primary color. onCreate sets created, looks up the
 * top_up_status_background view, applies insets to it and then replaces its background. Five lazy
 * holders from TopUpStatusViewFactory compute their values on first read.
 */
package com.lanviren.taxi.android.presentation.view

import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.View
import com.bumptech.glide.e_2
import com.movi.taxi.partner.R
import app.connectivity.ConnectivityListener
import app.ui.dialog2.GradientShaderFactory
import insets.EdgeInsetsHelper as InsetsHelper
import app.theme.ThemeColors
import app.ui5.ToolbarActivity
import app.ui5.TopUpStatusViewFactory

class TopUpStatusActivity : ToolbarActivity(), ConnectivityListener {
    companion object {
        /** Read by TopUpStatusViewFactory before each view; its value is not used (assumed 0). */
        const val defaultValue = 0
    }


    val lazyDependency0 = lazy(LazyThreadSafetyMode.NONE, TopUpStatusViewFactory(this, 0))
    val lazyDependency1 = lazy(LazyThreadSafetyMode.NONE, TopUpStatusViewFactory(this, 1))
    val lazyDependency2 = lazy(LazyThreadSafetyMode.NONE, TopUpStatusViewFactory(this, 2))
    val lazyDependency3 = lazy(LazyThreadSafetyMode.NONE, TopUpStatusViewFactory(this, 3))
    val lazyDependency4 = lazy(LazyThreadSafetyMode.NONE, TopUpStatusViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        created = true

        e_2.C(this, R.layout.top_up_status)

        // The !! throws if the view is absent from the current content.
        val view = findViewById<View>(R.id.top_up_status_background)!!
        InsetsHelper.applyInsets(view, true, true, true, true)

        val themeColors = ThemeColors.from(this)

        // Background gradient built from two shades of the primary color
        val drawable: ShapeDrawable = PaintDrawable()
        drawable.shape = RectShape()
        // ShapeDrawable asks the factory for a new shader through resize(width, height) whenever
        // its bounds change, so the gradient follows the view's size.
        drawable.shaderFactory = GradientShaderFactory(
            intArrayOf(
                themeColors.primaryColor.shade(1),
                themeColors.primaryColor.shade(2),
            )
        )
        // Replaces any background the layout gave this view.
        view.background = drawable
    }
}
