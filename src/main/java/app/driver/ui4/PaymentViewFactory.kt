/*
 * Builds the views of the driver payment screen on demand. Each instance is fixed to one mode and
 * returns either a single widget or a configured adapter for the payment details list. The return
 * type is Any?, so callers must cast to the type their mode produces. Each invoke constructs a new
 * object, so a caller that needs one shared widget has to keep the result.
 */
package app.driver.ui4

import androidx.recyclerview.widget.LinearLayoutManager
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import app.divider.DividerDecoration
import app.view2.ExtendedViewHolderFactory
import app.callback2.RecyclerAdapter
import app.ui.widgets.AvatarView
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter

/**
 * The activity is both the host that views are looked up in and the owner of the list's decoration
 * and adapter.
 */
class PaymentViewFactory(val activity: DriverPaymentActivity, val mode: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        val host = activity
        // Modes 0 to 11 and 13 to 17 map to single views; any other mode builds the payment details list, so
        // unknown modes never return null.
        return when (mode) {
            0 ->{
                AvatarView(host, R.id.driver_payment_info_icon)
            }
            1 -> {
                TextValueView(host, R.id.driver_payment_extra)
            }
            2 -> {
                TextValueView(host, R.id.driver_payment_confirm_button)
            }
            3 -> {
                TextValueView(host, R.id.driver_payment_paid_by_cash_button)
            }
            4 -> {
                TextValueView(host, R.id.driver_payment_paid_by_terminal_button)
            }
            5 -> {
                TextViewPresenter(host, R.id.driver_payment_status_error)
            }
            6 -> {
                // Modes 6 and 10 use dedicated classes that take only the activity, not a view id.
                DriverPaymentStatusWaitView(host)
            }
            7 -> {
                TextViewPresenter(host, R.id.driver_payment_info_text)
            }
            8 -> {
                TextViewPresenter(host, R.id.driver_payment_total_text)
            }
            9 -> {
                TextValueView(host, R.id.driver_payment_trip_cost)
            }
            10 -> {
                ShowDetailsArrowButton(host)
            }
            11 -> {
                TextViewPresenter(host, R.id.driver_payment_discount)
            }
            13 -> {
                TextViewPresenter(host, R.id.driver_payment_total_title)
            }
            14 -> {
                TextValueView(host, R.id.driver_payment_change_button)
            }
            15 -> {
                TextValueView(host, R.id.driver_payment_close_button)
            }
            16 -> {
                TextValueView(host, R.id.driver_payment_help_button)
            }
            17 -> {
                TextValueView(host, R.id.driver_payment_menu_button)
            }
            else -> {
                // Each details row inflates driver_payment_details_item and gets its holder from
                // the shared PaymentDetailsViewHolderFactory.
                val viewHolderFactory = PaymentDetailsViewHolderFactory.viewHolderFactory
                val layoutViewHolderFactory = ExtendedViewHolderFactory(R.layout.driver_payment_details_item, 0, viewHolderFactory)
                // Orientation 1 is vertical, and false keeps the items in normal rather than
                // reversed order.
                val manager = LinearLayoutManager(activity, 1, false)
                val integer = R.dimen.size_L
                val owner = activity
                // size_L is passed as the divider's dimension.
                val decoration = DividerDecoration(owner, integer)
                // The adapter is bound to the driver_payment_details_list view and receives the
                // row factory, layout manager and divider.
                RecyclerAdapter(owner, R.id.driver_payment_details_list, layoutViewHolderFactory, manager, false, decoration)

            }
        }
    }
}
