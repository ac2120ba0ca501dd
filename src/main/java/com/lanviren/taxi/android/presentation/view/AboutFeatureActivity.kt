/*
 * Shows the about_feature layout under a toolbar, with two lazily built views from
 * AboutFeatureFactory kinds 0 and 1.
 */
package com.lanviren.taxi.android.presentation.view

import sessions.SessionListener
import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.setContentLayout
import app.ui5.AboutFeatureFactory
import app.ui5.ToolbarActivity

class AboutFeatureActivity : ToolbarActivity(), SessionListener {
    /**
     * NONE takes no lock, so read these on the main thread only.
     */
    @JvmField val titleLazy = lazy(LazyThreadSafetyMode.NONE, AboutFeatureFactory(this, 0))
    @JvmField val versionLazy = lazy(LazyThreadSafetyMode.NONE, AboutFeatureFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.about_feature)
    }
}
