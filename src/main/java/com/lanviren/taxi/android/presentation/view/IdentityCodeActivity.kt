package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui5.IdentityCodeFactory
import app.ui5.ToolbarActivity
import com.lanviren.taxi.design.customviews.code.CodeEdit
import com.movi.taxi.partner.R
import contentview.ContentViews

/**
 * Entry of an identity (verification) code: message, sub-message, hint, the code cells and an
 * error line (ScreenRouter opens it). The views are built on first use by IdentityCodeFactory;
 * app.comm.MappingFunction kinds 12-17 read the lazies for the screen's controller (the type each
 * kind casts to fixes the factory index).
 */
class IdentityCodeActivity : ToolbarActivity() {

    @JvmField val firstLazy = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 0))
    @JvmField val secondLazy = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 1))
    @JvmField val thirdLazy = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 2))
    @JvmField val fourthLazy = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 3))
    @JvmField val fifthLazy = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 4))
    @JvmField val sixthLazy = lazy(LazyThreadSafetyMode.NONE, IdentityCodeFactory(this, 5))

    /** The code cells (IdentityCodeFactory index 6), which the code binding (index 4) drives. */
    val codeView: CodeEdit by lazy(LazyThreadSafetyMode.NONE) { IdentityCodeFactory(this, 6).invoke() as CodeEdit }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContent(this, R.layout.identity_code)
    }
}
