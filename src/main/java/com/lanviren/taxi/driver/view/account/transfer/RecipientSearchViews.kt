package com.lanviren.taxi.driver.view.account.transfer

import android.app.Activity
import app.callback2.ListSection
import app.driver.ui4.ListItemHolder
import app.ui.widgets.TextFieldView
import app.view2.ExtendedViewHolderFactory
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R

// The recipient search screen's views, built by DriverRecipientSearchActivity's lazies, each over
// its view in credit_transfer_recipient_search. The recent-recipient field is the phone number
// field a picked contact's number is written into (app.coroutines.tasks.ResultHandler); the other
// types are assumed (their field getter, app.dialog4.ValueExtractor 26-29, casts none).

fun RecipientSearchSearchViewModel(activity: Activity) =
    TextViewPresenter(activity, R.id.credit_transfer_recipient_search_title)

fun RecipientSearchContactsViewModel(activity: Activity) =
    TextValueView(activity, R.id.credit_transfer_recipient_search_contacts_button)

fun RecipientSearchRecentViewModel(activity: Activity) =
    TextFieldView(activity, R.id.credit_transfer_recipient_search_phone)

fun RecipientSearchFavouritesViewModel(activity: Activity) =
    TextViewPresenter(activity, R.id.credit_transfer_recipient_search_hint)

fun RecipientSearchSelectionViewModel(activity: Activity) =
    TextValueView(activity, R.id.credit_transfer_recipient_search_continue_button)

/**
 * The result list (app.recipient.RecipientFields 1: the ListSectionBinder of the found drivers); a
 * tapped row hands its RecipientRow to the binder's relay. The screen sets no row binder, so a row's
 * view is bound by nothing.
 */
fun RecipientSearchHistoryViewModel(activity: Activity) =
    ListSection(activity, R.id.credit_transfer_recipient_search_results,
        ExtendedViewHolderFactory(R.layout.credit_transfer_recipient_item, 0) { ListItemHolder(it) })
