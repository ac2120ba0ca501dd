package com.lanviren.taxi.driver.view.account.transfer

import android.app.Activity
import app.ui.widgets.TextFieldPresenter
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R

// The send-credit screen's views, built by DriverSendCreditActivity's lazies. Their types are the
// ones the screen's field getters cast them to (app.offers.ValueExtractor 23-29,
// app.driver.ui2.ProviderFunction 0), each over its view in credit_transfer_send_credit.

fun SendCreditTitleViewModel(activity: Activity) =
    TextViewPresenter(activity, R.id.credit_transfer_send_credit_title)

fun SendCreditAmountViewModel(activity: Activity) =
    TextViewPresenter(activity, R.id.credit_transfer_send_credit_amount)

fun SendCreditRecipientViewModel(activity: Activity) =
    TextViewPresenter(activity, R.id.credit_transfer_send_credit_recipient)

fun SendCreditCommentViewModel(activity: Activity) =
    TextViewPresenter(activity, R.id.credit_transfer_send_credit_comment)

fun SendCreditSubmitButtonViewModel(activity: Activity) =
    TextFieldPresenter(activity, R.id.credit_transfer_send_credit_submit)

fun SendCreditFeeViewModel(activity: Activity) =
    TextFieldPresenter(activity, R.id.credit_transfer_send_credit_fee)

fun SendCreditBalanceViewModel(activity: Activity) =
    TextViewPresenter(activity, R.id.credit_transfer_send_credit_balance)

fun SendCreditProgressViewModel(activity: Activity) =
    TextValueView(activity, R.id.credit_transfer_send_credit_progress)
