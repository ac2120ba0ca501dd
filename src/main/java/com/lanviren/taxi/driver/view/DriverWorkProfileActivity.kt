/*
 * Work profile form that inflates work_profile. It offers five lazily created values from
 * WorkProfileViewFactory with indices 0 to 4, each built on its first read.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import com.movi.taxi.partner.R
import contentview.ContentViews
import app.driver.ui4.ProgressDialogActivity
import app.driver.ui4.WorkProfileViewFactory
import workprofile.WorkProfileScreen

class DriverWorkProfileActivity : ProgressDialogActivity(), WorkProfileScreen {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * LazyThreadSafetyMode.NONE has no locking, so two threads reading one field could both run
     * the factory. Keep reads on the main thread.
     */
    @JvmField val lazyNamePresenter = lazy(LazyThreadSafetyMode.NONE, WorkProfileViewFactory(this, 0))
    @JvmField val lazyLeftButton = lazy(LazyThreadSafetyMode.NONE, WorkProfileViewFactory(this, 1))
    @JvmField val lazyValueView = lazy(LazyThreadSafetyMode.NONE, WorkProfileViewFactory(this, 2))
    @JvmField val lazyFirstField = lazy(LazyThreadSafetyMode.NONE, WorkProfileViewFactory(this, 3))
    @JvmField val lazySecondField = lazy(LazyThreadSafetyMode.NONE, WorkProfileViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContentLayout(this, R.layout.work_profile)
    }
}
