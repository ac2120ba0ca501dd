package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.sheet.BaseModalActivity
import app.ui5.ViewImageSupplier
import com.movi.taxi.partner.R
import contentview.ContentViews
import permissions.PermissionListener

/**
 * Shows one image full screen with a back button (ScreenRouter opens it); both views are built on
 * first use by ViewImageSupplier (app.offers.ValueExtractor reads these lazies).
 */
class ViewImageActivity : BaseModalActivity(), PermissionListener {

    @JvmField val toolbarButtonLazy = lazy(LazyThreadSafetyMode.NONE, ViewImageSupplier(this, 0))
    @JvmField val avatarLazy = lazy(LazyThreadSafetyMode.NONE, ViewImageSupplier(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContent(this, R.layout.view_image)
    }
}
