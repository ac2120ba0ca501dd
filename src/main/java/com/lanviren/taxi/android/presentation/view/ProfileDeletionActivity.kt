package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.movi.taxi.partner.R
import extensions.dismissKeyboard
import contentview.setContentLayout
import profiledeletion.ProfileDeletionView
import app.ui5.ProfileDeletionViewFactory
import app.ui5.ToolbarActivity

class ProfileDeletionActivity : ToolbarActivity(), ProfileDeletionView {

    /**
     * These views are created lazily from the profile_deletion layout.
     */
    private val titleLazy = lazy(LazyThreadSafetyMode.NONE) { ProfileDeletionViewFactory.createTitle(this) }
    private val statusLazy = lazy(LazyThreadSafetyMode.NONE) { ProfileDeletionViewFactory.createStatus(this) }
    private val messageLazy = lazy(LazyThreadSafetyMode.NONE) { ProfileDeletionViewFactory.createMessage(this) }
    private val actionLazy = lazy(LazyThreadSafetyMode.NONE) { ProfileDeletionViewFactory.createAction(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.profile_deletion)
    }

    /**
     * The keyboard is dismissed before the base onPause so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        dismissKeyboard()
        super.onPause()
    }

}
