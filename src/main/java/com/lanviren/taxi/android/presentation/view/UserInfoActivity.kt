package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui5.ToolbarActivity
import app.ui5.UserInfoViewFactory
import com.movi.taxi.partner.R
import contentview.ContentViews
import userinfo.UserInfoScreen

/**
 * The driver's profile: name, phone, e-mail, licence, photo, emergency contact, and the delete,
 * help and log-out buttons (app.driver.ui4.ActionConsumer and NavigationConsumer open it). Each view
 * is built on first use by UserInfoViewFactory; dranonor.ActivityFieldGetter kinds 4-21 read these
 * lazies for AccountSettingsPresenter's binders (the field each kind reads fixes the factory index).
 */
class UserInfoActivity : ToolbarActivity(), UserInfoScreen {

    @JvmField val textViewPresenter = lazy(LazyThreadSafetyMode.NONE, UserInfoViewFactory(this, 0))
    @JvmField val extraContainer = lazy(LazyThreadSafetyMode.NONE, UserInfoViewFactory(this, 1))
    @JvmField val secondTextFieldView = lazy(LazyThreadSafetyMode.NONE, UserInfoViewFactory(this, 2))
    @JvmField val thirdTextFieldView = lazy(LazyThreadSafetyMode.NONE, UserInfoViewFactory(this, 3))
    @JvmField val secondTextValueView = lazy(LazyThreadSafetyMode.NONE, UserInfoViewFactory(this, 4))
    @JvmField val thirdTextValueView = lazy(LazyThreadSafetyMode.NONE, UserInfoViewFactory(this, 5))
    @JvmField val fourthTextValueView = lazy(LazyThreadSafetyMode.NONE, UserInfoViewFactory(this, 6))
    @JvmField val toolbarLeftButton = lazy(LazyThreadSafetyMode.NONE, UserInfoViewFactory(this, 7))
    @JvmField val textValueView = lazy(LazyThreadSafetyMode.NONE, UserInfoViewFactory(this, 8))
    @JvmField val secondTextViewPresenter = lazy(LazyThreadSafetyMode.NONE, UserInfoViewFactory(this, 9))
    @JvmField val firstNameContainer = lazy(LazyThreadSafetyMode.NONE, UserInfoViewFactory(this, 10))
    @JvmField val baseViewPresenter = lazy(LazyThreadSafetyMode.NONE, UserInfoViewFactory(this, 11))
    @JvmField val textFieldView = lazy(LazyThreadSafetyMode.NONE, UserInfoViewFactory(this, 12))
    /** The footer label under the buttons (ActivityFieldGetter 29, HomeScreen.footerView). */
    @JvmField val footerView = lazy(LazyThreadSafetyMode.NONE, UserInfoViewFactory(this, 13))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContent(this, R.layout.user_info)
    }
}
