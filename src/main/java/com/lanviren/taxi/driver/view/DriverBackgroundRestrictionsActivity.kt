package com.lanviren.taxi.driver.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.account2.ItemCallback
import contentview.setContentLayout
import app.driver.ui4.BackgroundRestrictionsViewFactory
import app.divider.DividerDecoration
import app.ui5.ToolbarActivity
import com.movi.taxi.partner.R

/**
 * Lists the background restrictions the driver may need to lift, one adapter per kind of
 * restriction.
 */
class DriverBackgroundRestrictionsActivity : ToolbarActivity(), ItemCallback {

    private val powerManagementAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BackgroundRestrictionsViewFactory.createPowerManagementAdapter(this)
    }
    private val overlayAccessAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BackgroundRestrictionsViewFactory.createOverlayAccessAdapter()
    }
    private val batteryOptimizationsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The activity is passed twice, once as a context and once in its ItemCallback role.
        BackgroundRestrictionsViewFactory.createBatteryOptimizationsAdapter(this, this)
    }
    private val autoStartAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BackgroundRestrictionsViewFactory.createAutoStartAdapter(this)
    }
    private val recentTaskLockAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BackgroundRestrictionsViewFactory.createRecentTaskLockAdapter(this)
    }
    private val headerDelegate by lazy(LazyThreadSafetyMode.NONE) {
        BackgroundRestrictionsViewFactory.createHeaderDelegate()
    }
    /**
     * Adapters, header and listener are lazy, so none of them is built until something reads it.
     */
    private val itemClickListener by lazy(LazyThreadSafetyMode.NONE) {
        BackgroundRestrictionsViewFactory.createItemClickListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.driver_background_restrictions)

        // Dividers use the size_L dimension; the null third argument is passed through as it
        // stands.
        val itemDecoration = DividerDecoration(this, R.dimen.size_L, null)
        findViewById<RecyclerView>(R.id.restrictions_list).addItemDecoration(itemDecoration)
    }
}
