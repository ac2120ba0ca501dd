package pixviews

import android.app.Activity
import android.widget.ProgressBar
import app.ui.views.ConsumerBinding
import app.ui.widgets.BaseViewPresenter
import java.util.function.Consumer

/**
 * The code's expiry on the link-code payment screen (PaymentPresenter's code screen, its helperText
 * Binder2): the share of the code's window still left, 0 to 1 as ProgressListener 1 hands it on
 * each countdown tick, on a progress bar; user changes are not reported.
 */
class ExpiryProgressView(activity: Activity, id: Int) : BaseViewPresenter(activity, id), ConsumerBinding {

    override fun setChangeListener(listener: Consumer<Any>?) {
    }

    override fun setValue(value: Any?) {
        val bar = view as ProgressBar
        bar.progress = (((value as Float?) ?: 0f) * bar.max).toInt()
    }
}
