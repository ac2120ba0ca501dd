package mapfragments

import app.map2.MapPointStyleProvider
import app.screen2.BaseScreenFragment

/**
 * The select-on-map screen's map (MobileSelectOnMapActivity): the app's map fragment with its
 * point styles, as DriverMapFragment builds them; the screen turns the built-in my-location
 * handling off and hands the fragment its own button.
 */
class MobileMapFragment : BaseScreenFragment() {
    override fun createStyleSource(): MapPointStyleProvider {
        return MapPointStyleProvider(requireContext())
    }
}
