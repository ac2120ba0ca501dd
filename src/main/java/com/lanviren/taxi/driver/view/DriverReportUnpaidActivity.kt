/*
 * Shows the report-unpaid screen: onCreate inflates driver_report_unpaid, and four slots come from
 * ReportUnpaidViewFactory kinds 0 to 3 through n_2.a with LazyThreadSafetyMode.NONE.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle

import com.movi.taxi.partner.R

import app.ui.receiver.ReceiverConfig

import contentview.ContentViews

import j60.n_2
import kotlin.LazyThreadSafetyMode as o_2

import app.ui5.ToolbarActivity

import app.driver.ui4.ReportUnpaidViewFactory

class DriverReportUnpaidActivity : ToolbarActivity(), ReceiverConfig {
    companion object {
        /** Read by ReportUnpaidViewFactory before each view; its value is not used (assumed 0). */
        const val serialVersionUid = 0
    }

    @JvmField val reportTitleLazy =
        n_2.a(o_2.NONE, ReportUnpaidViewFactory(this, 0))
    @JvmField val reportListLazy =
        n_2.a(o_2.NONE, ReportUnpaidViewFactory(this, 1))
    @JvmField val reportTotalLazy =
        n_2.a(o_2.NONE, ReportUnpaidViewFactory(this, 2))
    @JvmField val reportPayButtonLazy =
        n_2.a(o_2.NONE, ReportUnpaidViewFactory(this, 3))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This runs even when the activity is finishing, since there is no isFinishing check.
        ContentViews.setContent(this, R.layout.driver_report_unpaid)
    }
}
