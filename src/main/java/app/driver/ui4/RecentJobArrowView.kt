/*
 * Drives a recent job's details arrow. Changes to the checked state play a flip animation on the
 * bound view, while click handling, enabling and visibility are also applied to the separate
 * arrowView.
 */
package app.driver.ui4

import android.view.View
import android.view.animation.AnimationUtils
import app.ui4.ClickGuard
import app.ui.widgets.CheckableBinding
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity
import java.util.function.Consumer

class RecentJobArrowView(activity: DriverRecentOrderActivity, val arrowView: View?) : CheckableBinding(activity, R.id.driver_recent_job_details_arrow) {

    override fun setCallback(clickListener: Consumer<Boolean>?) {
        this.listener = clickListener
        // The stored listener is kept for ActionConsumer. Clicks reach it only through ClickGuard.
        val guardedListener = ClickGuard(ActionConsumer(this, 1))
        arrowView!!.setOnClickListener(guardedListener)
    }

    override fun setChecked(checked: Boolean?) {
        // A null value counts as unchecked, so re-sending null while unchecked does not replay the
        // flip animation.
        if (this.checked != (checked ?: false)) {
            this.checked = checked ?: false
            refresh()
        }
    }

    override fun refresh() {
        // Checked plays the counter-clockwise down-up flip, and unchecked plays the clockwise
        // up-down one. The animation runs on view, not arrowView.
        val animation = if (this.checked) R.anim.flip_down_up_counter_clockwise else R.anim.flip_up_down_clockwise
        view.startAnimation(AnimationUtils.loadAnimation(view.context, animation))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        arrowView!!.isEnabled = enabled
    }

    override fun setValue(value: Any?) {
        // The value must be a Boolean or null; any other type makes the cast throw.
        setChecked(value as Boolean?)
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        arrowView!!.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
