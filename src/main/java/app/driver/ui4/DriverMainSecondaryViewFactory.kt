/*
 * Lazily supplies one secondary main-screen object, chosen by type. Type 0 returns the map
 * fragment and throws if that fragment is missing or is not a BaseMapFragment. Types 1 to 5 wrap
 * single views by id, and every other value yields the preorders label presenter.
 */
package app.driver.ui4

import app.ui.widgets.BaseViewPresenter
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import app.screen2.BaseScreenFragment as BaseMapFragment
import com.lanviren.taxi.driver.view.DriverMainActivity

class DriverMainSecondaryViewFactory(
    private val activity: DriverMainActivity, private val type: Int
) : () -> Any? {

    override fun invoke() = when (type) {
        0 -> activity.supportFragmentManager.findFragmentById(R.id.map_fragment)
                as BaseMapFragment
        1 -> TextViewPresenter(activity, R.id.main_total_earned_with_fees)
        2 -> BaseViewPresenter(activity, R.id.main_cooldown_container)
        3 -> TextViewPresenter(activity, R.id.cooldown_title)
        4 -> TextViewPresenter(activity, R.id.cooldown_time)
        5 -> TextValueView(activity, R.id.driver_main_preorders_container)
        else -> TextViewPresenter(activity, R.id.preorders_text_label)
    }
}
