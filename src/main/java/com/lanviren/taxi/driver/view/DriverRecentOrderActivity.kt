/*
 * Shows one past order's details. onCreate inflates driver_recent_job unless the activity is
 * finishing, and createFieldViewHolder supplies the rows for the details list. Its fifteen slots
 * come from RecentOrderViewFactory kinds 0 to 14 through LazyFactoryHelper; field order differs
 * from kind order (orderIdLazy is 11, orderDriverLazy is 1).
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View

import com.movi.taxi.partner.R

import contentview.ContentViews

import lazies.LazyFactoryHelper

import app.ui5.ToolbarActivity

import app.driver.ui4.RecentOrderViewFactory

import recentorder.RecentOrderView

import app.driver.ui4.DataFieldItemHolder
import orderdetails.LineMode
import recycler.BaseViewHolder

class DriverRecentOrderActivity : ToolbarActivity(), RecentOrderView {
    @JvmField val orderHeaderLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 0
        )
    )
    @JvmField val orderIdLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 11
        )
    )
    @JvmField val orderDateLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 12
        )
    )
    @JvmField val orderFareLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 13
        )
    )
    @JvmField val orderRouteLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 14
        )
    )
    @JvmField val orderDriverLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 1
        )
    )
    @JvmField val orderVehicleLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 2
        )
    )
    @JvmField val orderPaymentLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 3
        )
    )
    @JvmField val orderStatusLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 4
        )
    )
    @JvmField val orderNoteLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 5
        )
    )
    @JvmField val orderRatingLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 6
        )
    )
    @JvmField val orderTipLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 7
        )
    )
    @JvmField val orderTotalLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 8
        )
    )
    @JvmField val orderReceiptLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 9
        )
    )
    val orderActionLazy = LazyFactoryHelper.create(
        RecentOrderViewFactory(
            this, 10
        )
    )

    /** The order details list's row holders by line mode (RecentOrderViewFactory's slot 8). */
    fun createFieldViewHolder(type: LineMode, inflate: (Int) -> View): BaseViewHolder {
        // Both line modes give the same holder class and differ only in the layout inflated,
        // data_field_item or data_field_item_multiline. The when covers the enum with no else, so
        // a new LineMode needs a branch here before the code compiles.
        return when (type) {
            LineMode.SINGLE_LINE -> DataFieldItemHolder(inflate(R.layout.data_field_item))
            LineMode.MULTI_LINE -> DataFieldItemHolder(inflate(R.layout.data_field_item_multiline))
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Returning before setContent leaves driver_recent_job unset for a finishing activity.
        if (isFinishing) return

        // The layout here is driver_recent_job, singular, not the recent jobs list's layout.
        ContentViews.setContent(this, R.layout.driver_recent_job)
    }
}
