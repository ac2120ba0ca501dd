/*
 * Base map screen that takes its map padding from a dimension resource, delegates marker style
 * resolution to the provider made by createStyleSource, and holds back a map-ready callback until
 * both the marker host and the map exist.
 */
package app.screen2

import android.os.Bundle
import android.view.View

import com.movi.taxi.partner.R

import app.map.MapMarker
import mapui.ScreenHost
import app.map.StyleHost

import app.map3.MapReadyCallback

import app.map2.MapPointStyleProvider

import widgets.ViewLifecycle

abstract class BaseScreenFragment : ScreenHost(), StyleHost, ViewLifecycle {

    @JvmField
    var dimensionPx: Int? = null;
    /**
     * createStyleSource runs once, the first time viewModel is read, which happens through
     * resolveStyle.
     */
    val viewModel by lazy { createStyleSource() }
    @JvmField
    var pendingCallback: MapReadyCallback? = null
    final override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        dimensionPx = resources.getDimensionPixelSize(R.dimen.size_L)
    }
    /**
     * Before onViewCreated runs, dimensionPx is null and the superclass padding is returned.
     */
    final override fun computeMapPadding(): Int = dimensionPx ?: super.computeMapPadding()

    final override fun resolveStyle(style: String, marker: MapMarker?): MapMarker {
        return viewModel.resolveStyle(style, marker)
    }

    /**
     * Only one pending callback is kept, so a second call made before the map is ready replaces
     * the first.
     */
    fun runWhenReady(callback: MapReadyCallback) {
        if (markerHost != null && map != null) {
            callback.accept(this)
        } else {
            pendingCallback = callback
        }
    }

    /**
     * A pending callback runs at most once here and is then cleared; if the map is still missing,
     * it stays pending for a later onStart.
     */
    override fun onStart() {
        super.onStart()
        if (pendingCallback != null && markerHost != null && map != null) {
            pendingCallback!!.accept(this)
            pendingCallback = null
        }
    }

    abstract fun createStyleSource(): MapPointStyleProvider
}
