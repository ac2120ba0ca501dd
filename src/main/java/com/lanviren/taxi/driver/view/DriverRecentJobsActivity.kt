/*
 * Shows the recent jobs screen. onCreate inflates driver_recent_jobs unless the activity is
 * finishing, four slots come from DriverRecentJobsViewFactory kinds 0 to 3 through n_2.a, and
 * createRecentJobViewHolder builds the list's rows.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View

import com.movi.taxi.partner.R

import contentview.ContentViews

import j60.n_2
import kotlin.LazyThreadSafetyMode as o_2

import app.ui5.ToolbarActivity

import app.driver.ui4.DriverRecentJobsViewFactory
import app.driver.ui4.RecentJobItemViewHolder
import app.driver.ui4.RecentJobsHeaderViewHolder
import recycler.BaseViewHolder

import recentjobs.RecentJobsView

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

    /** The recent jobs list's row holders by row kind (DriverRecentJobsViewFactory's list). */
    fun createRecentJobViewHolder(type: RecentJobsView.ViewType, inflate: (Int) -> View): BaseViewHolder {
        // The when is an expression over the enum with no else, so a new ViewType fails to compile
        // until it gets a branch here. Each call inflates a fresh view through the given function
        // and wraps it in a new holder.
        return when (type) {
            RecentJobsView.ViewType.HEADER -> RecentJobsHeaderViewHolder(inflate(R.layout.recent_jobs_list_header))
            RecentJobsView.ViewType.ITEM -> RecentJobItemViewHolder(inflate(R.layout.recent_jobs_list_item))
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The same finishing guard as the other screens: the layout is skipped.
        if (isFinishing) return

        ContentViews.setContent(this, R.layout.driver_recent_jobs)
    }
}
