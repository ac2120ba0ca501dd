/*
 * Builds, by kind number, what the working-radius screen binds: the map fragment, the close, plus,
 * minus and save buttons, and the radius text. Any kind outside 0 to 4 yields the save button.
 */
package app.driver.ui4

import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import app.ui.widgets.TouchActionView
import com.movi.taxi.partner.R
import app.screen2.BaseScreenFragment as BaseMapFragment
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity

class WorkingRadiusViewFactory(val activity: DriverWorkingRadiusActivity, val kind: Int) : () -> Any {

	override fun invoke(): Any {
		when (kind) {

            // The cast throws if no fragment has this id or it is not a BaseScreenFragment.
            0 ->  return activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
            1 ->  return TextValueView(activity, R.id.working_radius_close_button)
            2 ->  return TouchActionView(activity, R.id.working_radius_plus_button)
            3 ->  return TouchActionView(activity, R.id.working_radius_minus_button)
            4 ->  return TextViewPresenter(activity, R.id.working_radius_text)
            else ->  return TextValueView(activity, R.id.working_radius_save_button)
        }

	}

}
