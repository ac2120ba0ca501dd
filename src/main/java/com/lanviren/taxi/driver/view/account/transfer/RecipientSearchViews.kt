package com.lanviren.taxi.driver.view.account.transfer

import android.app.Activity
import app.callback2.ListSection
import app.driver.ui4.ListItemHolder
import app.ui.widgets.TextFieldView
import app.view2.ExtendedViewHolderFactory
import app.ui.widgets.TextValueView
import app.ui.widgets.ToolbarLeftButton
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R

// The recipient search screen's views, built by DriverRecipientSearchActivity's lazies, each over
// its view in credit_transfer_recipient_search, as the binders of ScreenPresenter's recipient screen
// (its default variant) take them through the field getters app.dialog4.ValueExtractor 26-29 and
// app.recipient.RecipientFields 0-1: the title and the empty-list label (TitleBinders), the search
// type button (a ButtonBinder over a text button), the query field (the phone number field a picked
// contact's number is written into, app.coroutines.tasks.ResultHandler) and the contacts button (a
// MenuBinder, which takes a toolbar button: an icon).

fun RecipientSearchSearchViewModel(activity: Activity) =
    TextViewPresenter(activity, R.id.credit_transfer_recipient_search_title)

fun RecipientSearchContactsViewModel(activity: Activity) =
    TextValueView(activity, R.id.credit_transfer_recipient_search_type_button)

fun RecipientSearchRecentViewModel(activity: Activity) =
    TextFieldView(activity, R.id.credit_transfer_recipient_search_phone)

fun RecipientSearchFavouritesViewModel(activity: Activity) =
    ToolbarLeftButton(activity, R.id.credit_transfer_recipient_search_contacts_button)

fun RecipientSearchSelectionViewModel(activity: Activity) =
    TextViewPresenter(activity, R.id.credit_transfer_recipient_search_hint)

/**
 * The result list (app.recipient.RecipientFields 1: the ListSectionBinder of the found drivers); a
 * tapped row hands its RecipientRow to the binder's relay; app.recipient.RecipientRowBinder shows it.
 */
fun RecipientSearchHistoryViewModel(activity: Activity) =
    ListSection(activity, R.id.credit_transfer_recipient_search_results,
        ExtendedViewHolderFactory(R.layout.credit_transfer_recipient_item, 0) { ListItemHolder(it) })
