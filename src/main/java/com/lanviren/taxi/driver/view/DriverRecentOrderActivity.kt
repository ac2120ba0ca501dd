package com.lanviren.taxi.driver.view

import android.os.Bundle

import com.movi.taxi.partner.R

import contentview.ContentViews

import lazies.LazyFactoryHelper

import app.ui5.ToolbarActivity

import app.driver.ui4.RecentOrderViewFactory

import recentorder.RecentOrderView

/**
 * Each lazy takes its own index from 0 to 14, and no index may repeat.
 */
class DriverRecentOrderActivity : ToolbarActivity(), RecentOrderView {
    val orderHeaderLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 0
        )
    )
    /**
     * Indices 11 to 14 are declared first but still sit within 0 to 14; the order of declaration
     * does not matter.
     */
    val orderIdLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 11
        )
    )
    val orderDateLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 12
        )
    )
    val orderFareLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 13
        )
    )
    val orderRouteLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 14
        )
    )
    val orderDriverLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 1
        )
    )
    val orderVehicleLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 2
        )
    )
    val orderPaymentLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 3
        )
    )
    val orderStatusLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 4
        )
    )
    val orderNoteLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 5
        )
    )
    val orderRatingLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 6
        )
    )
    val orderTipLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 7
        )
    )
    val orderTotalLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 8
        )
    )
    val orderReceiptLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 9
        )
    )
    val orderActionLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 10
        )
    )

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        if (isFinishing) return

        // Layout name is singular, driver_recent_job, unlike the activity name.
        ContentViews.setContent(this, R.layout.driver_recent_job)
    }
}
