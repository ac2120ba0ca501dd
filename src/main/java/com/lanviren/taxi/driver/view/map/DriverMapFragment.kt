/*
 * Customizes the base screen fragment's map: once the base class has enabled my-location, it hides
 * the compass and shows the my-location button. Map points are styled by a provider built from the
 * fragment's context.
 */
package com.lanviren.taxi.driver.view.map

import app.map2.MapPointStyleProvider
import app.screen2.BaseScreenFragment

class DriverMapFragment : BaseScreenFragment() {

    override fun enableMyLocation() {
        super.enableMyLocation()
        val uiSettings = map.uiSettings
        // The UI settings delegate's transaction 2 with a disabled flag: setCompassEnabled(false)
        uiSettings.isCompassEnabled = false
        uiSettings.isMyLocationButtonEnabled = true
    }

    override fun createStyleSource(): MapPointStyleProvider {
        // requireContext throws when the fragment is not attached, so the base class must call
        // this only while attached.
        return MapPointStyleProvider(requireContext())
    }
}
