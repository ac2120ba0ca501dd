package androidx.fragment.app

import androidx.lifecycle.Observer
import app.sheet.BaseModalActivity
import bottombar.BottomBarManager
import com.movi.taxi.partner.R

/**
 * The app's own merged observer under a machine name (not an AndroidX class despite the
 * package), one kind per caller. Kind 3 is BaseModalActivity's observer of the device's internet
 * connectivity (connectivityUpdates): without internet the screen shows its no-internet bar, and
 * once internet is back the bar is hidden.
 */
class l0_2(@JvmField val owner: Any, @JvmField val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> {
                val activity = owner as BaseModalActivity
                if (value == true) {
                    (activity.noInternetBarHolder.value as BottomBarManager).itemStack.hide()
                } else if (value == false) {
                    activity.showNoInternetBar(activity.getString(R.string.no_internet_connection), null, null, null)
                }
            }
            else -> throw IllegalStateException("l0_2 kind $kind has no observer")
        }
    }
}
