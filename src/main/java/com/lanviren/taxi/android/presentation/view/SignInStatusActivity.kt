package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.ViewGroup
import app.ui.widgets.AvatarView
import app.ui.widgets.CheckBoxPresenter
import app.ui.widgets.TextValueView
import app.ui.widgets.ToolbarLeftButton
import app.ui5.ToolbarActivity
import com.movi.taxi.partner.R
import contentview.ContentViews
import signin.SignInView

/**
 * The sign-in status screen (ActivityTracker.openSignInStatus): its controller binds the views
 * below, each built on first use (norleria.ArgumentMapper kinds 15-23 read these lazies; the texts are
 * TextValueViews, the text presenters its host's SimpleBinders take). A toolbar
 * screen: its controller's host (RegistrationPresenter's sign-up form, an ExtendedSessionHandler)
 * binds the toolbar's views too.
 */
class SignInStatusActivity : ToolbarActivity(), SignInView {

    companion object {
        /** Read by the screen's view factory before each view; its value is not used (assumed 0). */
        const val DEFAULT_STATE = 0
    }

    @JvmField val messageLazy = lazy(LazyThreadSafetyMode.NONE) { TextValueView(this, R.id.sign_in_status_message) }
    @JvmField val titleLazy = lazy(LazyThreadSafetyMode.NONE) { TextValueView(this, R.id.sign_in_status_title) }
    @JvmField val statusLazy = lazy(LazyThreadSafetyMode.NONE) { TextValueView(this, R.id.sign_in_status_status) }
    @JvmField val statusIconLazy = lazy(LazyThreadSafetyMode.NONE) { AvatarView(this, R.id.sign_in_status_icon) }
    @JvmField val dismissLazy = lazy(LazyThreadSafetyMode.NONE) { ToolbarLeftButton(this, R.id.sign_in_status_dismiss) }
    @JvmField val checkboxLazy = lazy(LazyThreadSafetyMode.NONE) { CheckBoxPresenter(this, R.id.sign_in_status_checkbox) }
    @JvmField val hintLazy = lazy(LazyThreadSafetyMode.NONE) { TextValueView(this, R.id.sign_in_status_hint) }
    @JvmField val primaryButtonLazy = lazy(LazyThreadSafetyMode.NONE) { TextValueView(this, R.id.sign_in_status_primary_button) }
    @JvmField val secondaryButtonLazy = lazy(LazyThreadSafetyMode.NONE) { TextValueView(this, R.id.sign_in_status_secondary_button) }
    /** The demo/prod badge's container (app.ui5.SignInStatusBinding fills it). */
    @JvmField val demoProdContainer = lazy(LazyThreadSafetyMode.NONE) { findViewById<ViewGroup>(R.id.sign_in_status_demo_prod_container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContent(this, R.layout.sign_in_status)
    }
}
