/*
 * Sets a location drawable on the bound ImageView when setValue is called. The value must be a
 * String, or the cast fails.
 */
package app.driver.ui4

import android.app.Activity
import android.widget.ImageView
import app.ui.widgets.BaseViewBinding
import com.movi.taxi.partner.R

class LocationIconView(activity: Activity, resourceId: Int) : BaseViewBinding(activity, resourceId) {
    public override fun setValue(value: Any?) {
        val icon = (if (value as String == "location") {
            R.drawable.ic_location
        } else {
            R.drawable.ic_location
        })
        (this.view as ImageView).setImageResource(icon)
    }
}
