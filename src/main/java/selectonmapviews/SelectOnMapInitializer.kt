package selectonmapviews

import app.ui.widgets.MapInfoCardView
import app.ui.widgets.PinViewBinding
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import app.ui.widgets.ToolbarButtonPresenter
import app.ui.widgets.ToolbarLeftButton
import com.lanviren.taxi.android.presentation.view.map.MobileSelectOnMapActivity
import com.movi.taxi.partner.R
import mapfragments.MobileMapFragment

/**
 * Builds the select-on-map screen's lazy views by [kind], as ProviderFunction 1-9 read them:
 * 0 the toolbar's back button, 1 the info card, 2 / 3 the two labels, 4 the pin, 5 the map
 * control, 6 the confirm button and 7 the map fragment.
 */
class SelectOnMapInitializer(val activity: MobileSelectOnMapActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ToolbarButtonPresenter(ToolbarLeftButton(activity, R.id.select_on_map_toolbar_icon_left, 0, 0), activity.backButton())
        1 -> MapInfoCardView(activity)
        2 -> TextViewPresenter(activity, R.id.select_on_map_title)
        3 -> TextViewPresenter(activity, R.id.select_on_map_subtitle)
        4 -> PinViewBinding(activity, R.id.select_on_map_pin)
        5 -> SelectOnMapControl(activity)
        6 -> TextValueView(activity, R.id.select_on_map_confirm_button)
        // The cast throws if the map fragment is missing or has another type.
        else -> activity.supportFragmentManager.findFragmentById(R.id.select_on_map_map) as MobileMapFragment
    }
}
