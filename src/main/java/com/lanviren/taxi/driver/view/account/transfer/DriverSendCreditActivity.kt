/*
 * Shows the send credit screen: onCreate inflates its layout after the base setup. Eight view
 * models, each given this activity, sit behind lazy delegates. These use the default synchronized
 * lazy mode rather than NONE, so each model is created once even if it is first accessed from
 * different threads.
 */
package com.lanviren.taxi.driver.view.account.transfer

import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.ContentViews
import app.driver.ui2.DriverView
import app.ui5.ToolbarActivity

class DriverSendCreditActivity : ToolbarActivity(), DriverView {

    @JvmField val titleView2 = lazy { SendCreditTitleViewModel(this) }
    @JvmField val amountView = lazy { SendCreditAmountViewModel(this) }
    @JvmField val recipientView = lazy { SendCreditRecipientViewModel(this) }
    @JvmField val commentView = lazy { SendCreditCommentViewModel(this) }
    @JvmField val submitButton = lazy { SendCreditSubmitButtonViewModel(this) }
    @JvmField val feeView = lazy { SendCreditFeeViewModel(this) }
    @JvmField val balanceView = lazy { SendCreditBalanceViewModel(this) }
    @JvmField val progressView2 = lazy { SendCreditProgressViewModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContentLayout(this, R.layout.credit_transfer_send_credit)
    }
}
