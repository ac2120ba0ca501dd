package com.lanviren.taxi.driver.view.account

import android.app.Activity
import app.callback2.ListSection
import app.core4.EventWrapper
import app.driver.ui4.StyledTextColorView
import app.ui.widgets.TextViewPresenter
import app.ui.events.LabeledFlag
import app.ui.widgets.ThemedLabelPresenter
import app.view2.ExtendedViewHolderFactory
import com.movi.taxi.partner.R
import rows.PaymentRow

// The credit info screen's views, built by DriverCreditInfoActivity's lazies. Their types are the
// ones the screen's field getters cast them to (app.core3.ActivityFieldGetter 1-5, CreditInfoPresenter's
// credit model: title, credit label, top-up and transfer buttons, items), each over its view in
// credit_info.

fun CreditInfoWalletViewModel(activity: Activity) =
    TextViewPresenter(activity, R.id.credit_info_title)

/** The credit amount, coloured by its Action (ModeBinder: plain, success, error). */
fun CreditInfoTransactionsViewModel(activity: Activity) =
    StyledTextColorView(activity, R.id.credit_info_credit)

fun CreditInfoBalanceBlockedViewModel(activity: Activity) =
    ThemedLabelPresenter(activity, R.id.credit_info_top_up, R.id.credit_info_top_up_icon, R.id.credit_info_top_up_label)

fun CreditInfoTopupRequestsViewModel(activity: Activity) =
    ThemedLabelPresenter(activity, R.id.credit_info_transfer, R.id.credit_info_transfer_icon, R.id.credit_info_transfer_label)

/**
 * The payment options list; its rows are PaymentRows, bound by CallbackDispatcher's row binder. A
 * tapped row goes out as an EventWrapper of its LabeledFlag (ActivityFieldGetter 6, SELECT_ITEM).
 */
fun CreditInfoWithdrawRequestsViewModel(activity: Activity) =
    ListSection(activity, R.id.credit_info_items, ExtendedViewHolderFactory(R.layout.credit_info_item, 0) { PaymentRow(it) })
        .apply { clickEvent = { EventWrapper(it as LabeledFlag) } }
