package com.lanviren.taxi.driver.view.account.transfer

import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.ContentViews
import app.driver.ui2.DriverView
import app.ui5.ToolbarActivity

class DriverSendCreditActivity : ToolbarActivity(), DriverView {

    /**
     * These use the default synchronized lazy, unlike the NONE mode used by the other credit
     * screens; each binds to this activity when first read.
     */
    private val titleView2    by lazy { SendCreditTitleViewModel(this) }
    private val amountView    by lazy { SendCreditAmountViewModel(this) }
    private val recipientView by lazy { SendCreditRecipientViewModel(this) }
    private val commentView   by lazy { SendCreditCommentViewModel(this) }
    private val submitButton  by lazy { SendCreditSubmitButtonViewModel(this) }
    private val feeView       by lazy { SendCreditFeeViewModel(this) }
    private val balanceView   by lazy { SendCreditBalanceViewModel(this) }
    private val progressView2 by lazy { SendCreditProgressViewModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContentLayout(this, R.layout.credit_transfer_send_credit)
    }
}
