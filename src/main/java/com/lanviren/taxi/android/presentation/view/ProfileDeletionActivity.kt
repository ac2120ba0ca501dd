/*
 * Profile deletion screen under a toolbar. Its four views come lazily from
 * ProfileDeletionViewFactory kinds 0-3, and the soft keyboard is closed whenever the screen
 * pauses.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.movi.taxi.partner.R
import extensions.dismissKeyboard
import contentview.setContentLayout
import profiledeletion.ProfileDeletionView
import app.ui5.ProfileDeletionViewFactory
import app.ui5.ToolbarActivity

class ProfileDeletionActivity : ToolbarActivity(), ProfileDeletionView {

    @JvmField val firstLazy = lazy(LazyThreadSafetyMode.NONE, ProfileDeletionViewFactory(this, 0))
    @JvmField val secondLazy = lazy(LazyThreadSafetyMode.NONE, ProfileDeletionViewFactory(this, 1))
    @JvmField val thirdLazy = lazy(LazyThreadSafetyMode.NONE, ProfileDeletionViewFactory(this, 2))
    @JvmField val fourthLazy = lazy(LazyThreadSafetyMode.NONE, ProfileDeletionViewFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.profile_deletion)
    }

    override fun onPause() {
        // The keyboard is hidden before the base pause runs, so it is not left open when the user
        // leaves mid-input.
        dismissKeyboard()
        super.onPause()
    }

}
