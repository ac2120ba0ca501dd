package app.driver.ui4

import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverPaymentActivity

class DriverPaymentStatusWaitView(
    private val activity: DriverPaymentActivity
) : TextViewPresenter(
    activity, R.id.driver_payment_status_wait, 0
) {
    /**
     * Showing or hiding the wait text also flips the activity's payment status view into or out of
     * its waiting state.
     */
    override fun setVisible(
        isVisible: Boolean
    ) {
        super.setVisible(isVisible)
        val statusView = activity.paymentStatusView
        statusView.enabled = isVisible
        // Setting the waiting flag alone does not redraw; updateAnimation applies it to the status view.
        statusView.updateAnimation()
    }
}
