package com.lanviren.taxi.driver.view.account.transfer

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.movi.taxi.partner.R
import contentview.ContentViews
import recipientsearch.RecipientSearchView
import app.ui5.ToolbarActivity

class DriverRecipientSearchActivity : ToolbarActivity(), RecipientSearchView {

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val recipientPickerLauncher = registerForResult(
        { result -> _onRecipientPickerResult(result) },
        ActivityResultContracts.StartActivityForResult()
    )

    /**
     * View models are built lazily on first access and bind to this activity; NONE means access
     * stays on the main thread.
     */
    private val searchViewModel by lazy(LazyThreadSafetyMode.NONE) { RecipientSearchSearchViewModel(this) }
    private val contactsViewModel by lazy(LazyThreadSafetyMode.NONE) { RecipientSearchContactsViewModel(this) }
    private val recentRecipientsViewModel by lazy(LazyThreadSafetyMode.NONE) { RecipientSearchRecentViewModel(this) }
    private val favouritesViewModel by lazy(LazyThreadSafetyMode.NONE) { RecipientSearchFavouritesViewModel(this) }
    private val selectionViewModel by lazy(LazyThreadSafetyMode.NONE) { RecipientSearchSelectionViewModel(this) }
    private val historyViewModel by lazy(LazyThreadSafetyMode.NONE) { RecipientSearchHistoryViewModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContentLayout(this, R.layout.credit_transfer_recipient_search)
    }
}
