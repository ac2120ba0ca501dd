package com.lanviren.taxi.driver.view

import android.os.Bundle

import com.movi.taxi.partner.R

import contentview.ContentViews

import j60.n_2
import kotlin.LazyThreadSafetyMode as o_2

import app.ui5.ToolbarActivity

import app.driver.ui4.DriverRecentJobsViewFactory

import recentjobs.RecentJobsView

/**
 * Job list, empty state, filter and refresh each come from one factory index, 0 to 3.
 */
class DriverRecentJobsActivity : ToolbarActivity(), RecentJobsView {
    @JvmField val jobListLazy =
        n_2.a(o_2.NONE, DriverRecentJobsViewFactory(this, 0))
    @JvmField val emptyLazy = n_2.a(
        o_2.NONE,
        DriverRecentJobsViewFactory(
            this, 1
        )
    )
    @JvmField val filterLazy = n_2.a(
        o_2.NONE,
        DriverRecentJobsViewFactory(
            this, 2
        )
    )
    @JvmField val refreshLazy = n_2.a(
        o_2.NONE,
        DriverRecentJobsViewFactory(
            this, 3
        )
    )

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Return before inflating when the activity is already finishing.
        if (isFinishing) return

        ContentViews.setContent(this, R.layout.driver_recent_jobs)
    }
}
