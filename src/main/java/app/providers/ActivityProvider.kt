package app.providers

import android.app.Activity
import app.ui.widgets.BaseViewPresenter
import com.movi.taxi.partner.R

/**
 * A lazy's initializer that binds a view of the activity, the kind picking the view. The one kind
 * built (TouchDispatchingOfferActivity.gestureHelper, ViewModelGetter kind 17, which TimeLineBinder
 * drives as a BaseViewPresenter over a TimeLine): 1 = the offer's countdown timeline, offer_timeline.
 */
class ActivityProvider(val activity: Activity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> BaseViewPresenter(activity, R.id.offer_timeline)
        else -> throw IllegalStateException("ActivityProvider kind $kind is not built by any caller")
    }
}
