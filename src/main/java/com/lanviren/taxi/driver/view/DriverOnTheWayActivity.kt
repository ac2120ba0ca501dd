/*
 * Sets up the on-the-way screen. onCreate inflates driver_on_the_way, then wires the addresses
 * list, the map fragment's my-location button, a layout listener on the cards container and two
 * zoom buttons, and finally hands the screen to ContentViews.attach. Nearly every view, adapter
 * and helper is a field built by LazyFactoryHelper from a DriverOnTheWayViewFactory or an
 * OnTheWayViewProvider, given this screen and a kind number. The code reads each one through
 * kotlin.Lazy's value, so it is made on first read and reused after. isStarted and the main-thread
 * handler carry state between onStart and onStop, and onStop drops the pending refresh runnable.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.map.DriverMapFragment

import app.async.LayoutChangeListener

import contentview.ContentViews

import kotlin.Lazy as m_2

import kotlin.collections.g_2

import lazies.LazyFactoryHelper

import app.ui.widgets.TouchActionView

import app.ui5.ToolbarActivity

import app.driver.state.OrderDetailView

import app.map3.MapReadyCallback

import app.driver.ui4.OnTheWayViewProvider
import app.driver.ui4.OnTheWayDelayedAction
import app.driver.ui4.DriverOnTheWayViewFactory
import app.driver.ui4.WaypointAdapter
import app.driver.ui4.LoadingState as MapCameraUpdater

class DriverOnTheWayActivity : ToolbarActivity(), OrderDetailView {
    @JvmField
    var isStarted = false

    /**
     * getEtaValue reads this one as a Number. The two factory classes share kind numbers (10
     * appears in both), so a slot is identified by its factory class and number together, not by
     * the number alone.
     */
    @JvmField val etaValue = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 10))
    @JvmField val mapFragmentLazy = LazyFactoryHelper.create(OnTheWayViewProvider(this, 5))
    @JvmField val driverNameLabel = LazyFactoryHelper.create(OnTheWayViewProvider(this, 16))
    @JvmField val cardsContainer = LazyFactoryHelper.create(OnTheWayViewProvider(this, 27))

    @JvmField val pickupAddressLabel = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 7))
    @JvmField val closeButton = LazyFactoryHelper.create(OnTheWayViewProvider(this, 15))
    @JvmField val destinationLabel = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 8))
    @JvmField val menuButton = LazyFactoryHelper.create(OnTheWayViewProvider(this, 14))
    @JvmField val surchargeLabel = LazyFactoryHelper.create(OnTheWayViewProvider(this, 13))
    @JvmField val taxLabel = LazyFactoryHelper.create(OnTheWayViewProvider(this, 26))
    @JvmField val confirmButton = LazyFactoryHelper.create(OnTheWayViewProvider(this, 25))
    @JvmField val retryButton = LazyFactoryHelper.create(OnTheWayViewProvider(this, 18))
    @JvmField val reportButton = LazyFactoryHelper.create(OnTheWayViewProvider(this, 19))
    @JvmField val ratingBar = LazyFactoryHelper.create(OnTheWayViewProvider(this, 20))
    @JvmField val signatureView = LazyFactoryHelper.create(OnTheWayViewProvider(this, 23))
    @JvmField val paymentLabel = LazyFactoryHelper.create(OnTheWayViewProvider(this, 3))
    @JvmField val photoView = LazyFactoryHelper.create(OnTheWayViewProvider(this, 21))

    /**
     * The views DriverOnTheWayFieldMapper hands out, in its index order under its names; each kind
     * is the view that OrderDetailPresenter binds at that index (7 the swipe button's caption, 13
     * the fare, ...), whatever the name says.
     */
    @JvmField val secondAvatarImage = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 18))
    @JvmField val textStyle = LazyFactoryHelper.create(OnTheWayViewProvider(this, 22))
    @JvmField val firstTextValue = LazyFactoryHelper.create(OnTheWayViewProvider(this, 24))
    @JvmField val navigateButton = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 9))
    @JvmField val messageVisibility = LazyFactoryHelper.create(OnTheWayViewProvider(this, 10))
    @JvmField val avatarImage = LazyFactoryHelper.create(OnTheWayViewProvider(this, 17))
    @JvmField val taximeterVisibility = LazyFactoryHelper.create(OnTheWayViewProvider(this, 6))
    @JvmField val moneyText = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 2))
    @JvmField val mapDelegate = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 3))
    @JvmField val statusView = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 4))
    @JvmField val secondTextValue = LazyFactoryHelper.create(OnTheWayViewProvider(this, 9))
    @JvmField val thirdTextValue = LazyFactoryHelper.create(OnTheWayViewProvider(this, 0))
    @JvmField val passengerInfoVisibility = LazyFactoryHelper.create(OnTheWayViewProvider(this, 8))
    @JvmField val slideToActionText = LazyFactoryHelper.create(OnTheWayViewProvider(this, 11))
    @JvmField val fourthTextValue = LazyFactoryHelper.create(OnTheWayViewProvider(this, 28))
    @JvmField val slideToActionColor = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 11))
    @JvmField val firstTextPresenter = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 12))
    @JvmField val messageIcon = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 14))
    @JvmField val pickupTime = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 13))
    @JvmField val assignedByOperatorText = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 15))
    @JvmField val driverMessageIcon = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 16))
    @JvmField val fifthTextValue = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 17))
    @JvmField val cancelButton = LazyFactoryHelper.create(OnTheWayViewProvider(this, 1))
    @JvmField val secondTextPresenter = LazyFactoryHelper.create(OnTheWayViewProvider(this, 2))
    @JvmField val addressContainer = LazyFactoryHelper.create(OnTheWayViewProvider(this, 4))
    @JvmField val trafficButton = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 0))
    @JvmField val sixthTextValue = LazyFactoryHelper.create(OnTheWayViewProvider(this, 7))
    @JvmField val sosButton = LazyFactoryHelper.create(OnTheWayViewProvider(this, 29))
    @JvmField val seventhTextValue = LazyFactoryHelper.create(OnTheWayViewProvider(this, 12))

    /**
     * Reading the lazy's value the first time builds the fragment, and a factory result of another
     * type ends in ClassCastException here. onCreate and onAttached both go through this method,
     * so they get the same instance.
     */
    fun getMapFragment(): DriverMapFragment =
        (mapFragmentLazy as m_2<*>).value as DriverMapFragment

    /**
     * Returns the cardsContainer slot's value (OnTheWayViewProvider kind 27) cast to View.
     */
    fun getMapContainerView(): View =
        (cardsContainer as m_2<*>).value as View

    /**
     * Hands the callback to the map fragment's runWhenReady; the fragment is built here if nothing
     * has read it yet.
     */
    override fun onAttached(callback: MapReadyCallback) {
        getMapFragment().runWhenReady(callback)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // A finishing activity returns here, so no layout is set and none of the listeners below
        // are registered.
        if (isFinishing) return

        ContentViews.setContent(this, R.layout.driver_on_the_way)

        // The list gets a LinearLayoutManager, vertical by default, and the adapter from
        // addressesAdapterLazy, which is built here on first read.
        val addresses = findViewById<RecyclerView>(R.id.driver_on_the_way_addresses)
        addresses.setLayoutManager(LinearLayoutManager(this))
        addresses.setAdapter((addressesAdapterLazy as m_2<*>).value as WaypointAdapter)

        getMapFragment().setMyLocationButton(findViewById<ImageView>(R.id.driver_on_the_way_my_location))

        // LayoutChangeListener(this, 5) is called each time the cards container's bounds change in
        // a layout pass.
        findViewById<View>(R.id.driver_on_the_way_cards_container)
            .addOnLayoutChangeListener(
                LayoutChangeListener(
                    this,
                    5
                )
            )

        // Each zoom button gets a tap action and a long-tap action; kind 0 goes with zoom in and
        // kind 1 with zoom out, in both MapCameraUpdater and OnTheWayDelayedAction.
        val zoomInButton =
            TouchActionView(this, R.id.driver_on_the_way_zoomInButton)
        // zoomInClickListener is declared below onCreate in the source, but as a property
        // initializer it is set during construction, so it is ready here.
        zoomInButton.onTap = zoomInClickListener
        zoomInButton.onLongTap = OnTheWayDelayedAction(this, 0)

        val zoomOutButton =
            TouchActionView(this, R.id.driver_on_the_way_zoomOutButton)
        zoomOutButton.onTap = zoomOutClickListener
        zoomOutButton.onLongTap = OnTheWayDelayedAction(this, 1)

        ContentViews.attach(this, g_2(this, 26))
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
    }

    /**
     * removeCallbacks matches by Runnable identity, and the lazy hands back the same instance on
     * every read, so it finds whatever was posted from that slot; reading value here also builds
     * the runnable if nothing has yet.
     */
    override fun onStop() {
        super.onStop()
        isStarted = false

        // Drop any pending refresh while the screen is not visible
        mainHandler.removeCallbacks((refreshRunnable as m_2<*>).value as Runnable)
    }

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Built eagerly at construction, unlike the lazy slots, and handed by reference to the zoom-in
     * button in onCreate.
     */
    @JvmField
    val zoomInClickListener = MapCameraUpdater(this, 0)
    @JvmField
    val zoomOutClickListener = MapCameraUpdater(this, 1)

    val addressesAdapterLazy = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 5))

    val driverStatusView = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 1))

    /**
     * The Runnable that onStop removes from mainHandler.
     */
    val refreshRunnable = LazyFactoryHelper.create(DriverOnTheWayViewFactory(this, 6))

    companion object {
        /** Read by the screen's view factory before each view; its value is not used (assumed 0). */
        const val DEFAULT_STATE = 0
        /** The same unused value under the name OnTheWayDelayedAction and LoadingState read. */
        const val serialVersionUid = 0
        // Number.toInt drops any fraction, so 7.9 gives 7; @JvmStatic lets Java call this on the
        // class.
        @JvmStatic
        fun getEtaValue(activity: DriverOnTheWayActivity): Int =
            ((activity.etaValue as m_2<*>).value as Number).toInt()
    }
}
