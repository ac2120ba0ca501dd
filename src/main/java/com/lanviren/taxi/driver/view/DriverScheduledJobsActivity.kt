package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.movi.taxi.partner.R

import scheduledjobs.OffersHost

import contentview.ContentViews

import kotlin.Lazy as m_2

import lazies.LazyFactoryHelper

import app.ui5.ToolbarActivity

import app.task2.DispatchTask

import app.driver.ui4.ScheduledJobsViewFactory
import app.driver.ui4.ScheduledJobsAppBar
import app.driver.ui4.ScheduledJobItemHolder
import app.driver.ui4.ScheduledJobsHeaderHolder
import recycler.BaseViewHolder

/**
 * Index 0 is the app bar layout, declared last; indices 1 to 9 back the other views.
 */
class DriverScheduledJobsActivity : ToolbarActivity(), OffersHost {
    val listLazy = LazyFactoryHelper.create(ScheduledJobsViewFactory(this, 1))
    val filterLazy = LazyFactoryHelper.create(ScheduledJobsViewFactory(this, 2))
    val dateLazy = LazyFactoryHelper.create(ScheduledJobsViewFactory(this, 3))
    val timeLazy = LazyFactoryHelper.create(ScheduledJobsViewFactory(this, 4))
    val addButtonLazy = LazyFactoryHelper.create(ScheduledJobsViewFactory(this, 5))
    val emptyPlaceholderLazy = LazyFactoryHelper.create(ScheduledJobsViewFactory(this, 6))
    val swipeLazy = LazyFactoryHelper.create(ScheduledJobsViewFactory(this, 7))
    val appBarLazy = LazyFactoryHelper.create(ScheduledJobsViewFactory(this, 8))
    val toolbarLazy = LazyFactoryHelper.create(ScheduledJobsViewFactory(this, 9))
    val appBarLayoutLazy = LazyFactoryHelper.create(ScheduledJobsViewFactory(this, 0))

    /** The no-items placeholder (slot 6) that ScheduledJobsNoItemsView shows and hides with its text. */
    val placeHolder: View
        get() = (emptyPlaceholderLazy as m_2<*>).value as View

    /** The scheduled jobs list's row holders by row kind (ScheduledJobsViewFactory's list). */
    fun createJobsViewHolder(type: OffersHost.ViewType, inflate: (Int) -> View): BaseViewHolder {
        return when (type) {
            OffersHost.ViewType.HEADER -> ScheduledJobsHeaderHolder(inflate(R.layout.scheduled_jobs_list_header))
            OffersHost.ViewType.ITEM -> ScheduledJobItemHolder(inflate(R.layout.scheduled_jobs_list_item))
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        if (isFinishing) return

        ContentViews.setContent(this, R.layout.driver_scheduled_jobs)

        val placeholder =
            findViewById<View>(R.id.scheduled_jobs_no_items_placeholder)
        // Posting defers the task until the placeholder has been attached and measured.
        placeholder.post(
            DispatchTask(
                7,
                placeholder,
                this
            )
        )

        // The cast assumes the app bar sits in a CoordinatorLayout; when it has no layout params,
        // the default behavior is left in place.
        if (((appBarLayoutLazy as m_2<*>).value as AppBarLayout).layoutParams != null) {
            val params =
                ((appBarLayoutLazy as m_2<*>).value as AppBarLayout).layoutParams as CoordinatorLayout.LayoutParams
            // Replace the app bar's behavior with one carrying this screen's callback
            val behavior = AppBarLayout.Behavior()
            behavior.setDragCallback(
                ScheduledJobsAppBar(
                    this
                ))
            // Setting the behavior replaces any behavior the layout already declared.
            params.setBehavior(behavior)
        }
    }

    /**
     * Tracks the app bar state and starts out collapsed.
     */
    var appBarExpanded = false

    /** Whether the jobs list shows (ScheduledJobsListWrapper keeps it); the app bar drags only then. */
    @JvmField
    var listVisible = false

    companion object {
        /** Read by DispatchTask kind 7 before it lays out the placeholder; its value is not used (assumed 0). */
        const val serialVersionUID = 0
    }
}
