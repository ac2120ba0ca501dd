package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.driver.ui4.ProgressDialogActivity
import app.source.SourceHolder
import app.ui5.UserInfoViewFactory
import com.movi.taxi.partner.R
import contentview.ContentViews
import controller.ImageSource
import java.util.function.Consumer
import userinfo.UserInfoScreen

/**
 * The driver's profile: name, phone, e-mail, licence, photo, emergency contact, and the delete,
 * help and log-out buttons (app.driver.ui4.ActionConsumer and NavigationConsumer open it). Each view
 * is built on first use by UserInfoViewFactory; dranonor.ActivityFieldGetter kinds 4-21 read these
 * lazies for AccountSettingsPresenter's binders (the field each kind reads fixes the factory index).
 *
 * The profile photo is picked with the avatar picker of ProgressDialogActivity (as on the vehicle and
 * work profile pages); the screen's image binder (ImageSourceBinder, ActivityFieldGetter 20) reads the
 * activity as its SourceHolder.
 */
class UserInfoActivity : ProgressDialogActivity(), UserInfoScreen, SourceHolder {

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

    /**
     * The picked photos go to the binder's listener (its relay: the screen's SET_IMAGE) instead of the
     * activity's own result callback, so each photo reaches the presenter once; the picker has one
     * result callback, so a new attach replaces the last one.
     */
    override fun addListener(listener: Consumer<*>) {
        @Suppress("UNCHECKED_CAST")
        avatarLoader.resultCallback = listener as Consumer<Any?>
    }

    override fun launch(source: ImageSource) {
        onPickerAction(source)
    }
}
