/*
 * Binds the payment screen's show-details button as a checkable control, with a separate arrow
 * image that animates when the checked state changes. setCallback stores the listener and makes
 * arrow taps toggle the button through ActionConsumer kind 0, behind a ClickGuard. setValue and
 * setChecked change the state, and refresh plays the matching flip animation.
 */
package app.driver.ui4

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.ui.widgets.CheckableBinding
import app.ui4.ClickGuard
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import java.util.function.Consumer

class ShowDetailsArrowButton(activity: DriverPaymentActivity) : CheckableBinding(activity, R.id.driver_payment_show_details_button) {
    val arrow: ImageView = activity.findViewById(R.id.driver_payment_show_details_arrow)

    override fun setCallback(consumer: Consumer<Boolean>?) {
        listener = consumer
        arrow.setOnClickListener(ClickGuard(ActionConsumer(this, 0)))
    }

    public override fun setVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the button's layout space while it is hidden.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    public override fun refresh() {
        val isExpanded = checked
        arrow.startAnimation(
            AnimationUtils.loadAnimation(
                arrow.context,
                if (isExpanded) R.anim.flip_down_up_counter_clockwise else R.anim.flip_up_down_clockwise
            )
        )
    }

    /** The details label (the toggle binder's text, PaymentSummaryController.createHost) is the button's own text. */
    override fun setLabel(label: String?) {
        (view as TextView).text = label
    }

    override fun setValue(value: Any?) {
        setChecked(value as Boolean?)
    }

    public override fun setChecked(checked: Boolean?) {
        // Null counts as false, and refresh runs only on a real change. For example,
        // setChecked(null) while unchecked plays no animation.
        if (this.checked != (checked ?: false)) {
            this.checked = checked ?: false
            refresh()
        }
    }

}
