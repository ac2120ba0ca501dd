/*
 * Binds offer_progress and copies its visibility onto a second view, using GONE to hide it. A null
 * progressView makes setVisible throw.
 */
package app.driver.ui4

import android.view.View
import app.ui.widgets.BaseViewPresenter
import com.movi.taxi.partner.R

class OfferProgressView(activity: OfferActivity, val progressView: View?) : BaseViewPresenter(activity, R.id.offer_progress) {
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        progressView!!.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
