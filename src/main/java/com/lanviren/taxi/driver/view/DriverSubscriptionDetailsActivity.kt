/*
 * Android screen for subscription details. It inflates a layout, then gives two container views a
 * background from BackgroundProvider. It also exposes nine lazily created values, built by
 * SubscriptionDetailsViewFactory with indices 0 to 8 on first read rather than with the activity.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import app.theme.BackgroundProvider
import com.movi.taxi.partner.R
import contentview.ContentViews
import app.driver.ui4.SubscriptionDetailsViewFactory
import lazies.LazyFactoryHelper
import subscription.SubscriptionDetailsScreen
import app.ui5.ToolbarActivity

class DriverSubscriptionDetailsActivity : ToolbarActivity(), SubscriptionDetailsScreen {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each field stores what LazyFactoryHelper.lazyInit returns for a factory with its own index.
     * Index 0 here, through 8 on the last field.
     */
    @JvmField val firstTextLazy = LazyFactoryHelper.lazyInit(SubscriptionDetailsViewFactory(this, 0))
    @JvmField val firstPresenterLazy = LazyFactoryHelper.lazyInit(SubscriptionDetailsViewFactory(this, 1))
    @JvmField val secondTextLazy = LazyFactoryHelper.lazyInit(SubscriptionDetailsViewFactory(this, 2))
    @JvmField val thirdTextLazy = LazyFactoryHelper.lazyInit(SubscriptionDetailsViewFactory(this, 3))
    @JvmField val firstSectionLazy = LazyFactoryHelper.lazyInit(SubscriptionDetailsViewFactory(this, 4))
    @JvmField val secondPresenterLazy = LazyFactoryHelper.lazyInit(SubscriptionDetailsViewFactory(this, 5))
    @JvmField val fourthTextLazy = LazyFactoryHelper.lazyInit(SubscriptionDetailsViewFactory(this, 6))
    @JvmField val fifthTextLazy = LazyFactoryHelper.lazyInit(SubscriptionDetailsViewFactory(this, 7))
    @JvmField val secondSectionLazy = LazyFactoryHelper.lazyInit(SubscriptionDetailsViewFactory(this, 8))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base onCreate already began finishing the activity, return here so no layout is
        // inflated and no views are looked up for a screen about to close.
        if (isFinishing) return
        ContentViews.setContentLayout(this, R.layout.driver_subscription_details)

        // These lookups need the layout in place first. A missing id makes findViewById return
        // null, and setBackground on that would throw.
        findViewById<View>(R.id.subscription_details_first_container)
            .setBackground(BackgroundProvider.background(this))
        findViewById<View>(R.id.subscription_details_second_container)
            .setBackground(BackgroundProvider.background(this))
    }
}
