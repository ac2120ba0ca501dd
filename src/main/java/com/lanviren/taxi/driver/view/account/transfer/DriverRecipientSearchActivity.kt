/*
 * Hosts the recipient search screen for credit transfers, whose onCreate inflates its layout after
 * the base setup. Six view models, each bound to this activity, are created lazily on first access
 * from one thread. A launcher for another activity's result is registered at construction, and
 * each result it returns is handed to a ResultHandler built with this activity.
 */
package com.lanviren.taxi.driver.view.account.transfer

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.coroutines.tasks.ResultHandler
import com.movi.taxi.partner.R
import contentview.ContentViews
import recipientsearch.RecipientSearchView
import app.ui5.ToolbarActivity

class DriverRecipientSearchActivity : ToolbarActivity(), RecipientSearchView {

    /**
     * This is a field initializer, so registration happens while the activity is being
     * constructed, before it reaches the STARTED state, which registerForActivityResult requires.
     */
    val recipientPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> _onRecipientPickerResult(result) }

    @JvmField val searchViewModel = lazy(LazyThreadSafetyMode.NONE) { RecipientSearchSearchViewModel(this) }
    @JvmField val contactsViewModel = lazy(LazyThreadSafetyMode.NONE) { RecipientSearchContactsViewModel(this) }
    @JvmField val recentRecipientsViewModel = lazy(LazyThreadSafetyMode.NONE) { RecipientSearchRecentViewModel(this) }
    @JvmField val favouritesViewModel = lazy(LazyThreadSafetyMode.NONE) { RecipientSearchFavouritesViewModel(this) }
    @JvmField val selectionViewModel = lazy(LazyThreadSafetyMode.NONE) { RecipientSearchSelectionViewModel(this) }
    @JvmField val historyViewModel = lazy(LazyThreadSafetyMode.NONE) { RecipientSearchHistoryViewModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContentLayout(this, R.layout.credit_transfer_recipient_search)
    }

    // A picked contact's phone number goes into the recipient field (ResultHandler's last kind).
    private fun _onRecipientPickerResult(result: Any) {
        // A fresh handler is built for every result with this activity and the fixed argument 8,
        // and it receives the raw result object unchanged.
        ResultHandler(this, 8).onActivityResult(result)
    }
}
