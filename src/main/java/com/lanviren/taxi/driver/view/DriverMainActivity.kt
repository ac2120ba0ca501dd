/*
 * Builds the driver main screen inside a side-menu frame. onCreate nests the driver_main layout in
 * the frame's holder and styles the drawer and content areas. It pads the status container and
 * back-to-trip button for the status bar, and wires the menu button to open the drawer. It gives
 * the map fragment its my-location button, colours the new pre-orders label and wires the two
 * status labels. Thirty-six lazy fields wrap slots of two view factories and are built on first
 * read. onResume pins a guideline above the sections container; back presses below API 31 fall to
 * the base handling, while later ones move the task back.
 */
package com.lanviren.taxi.driver.view

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.doOnPreDraw
import app.driver.ui4.DriverMainSecondaryViewFactory
import app.driver.ui4.DriverMainViewFactory
import app.driver.ui4.SwitchToggleClickListener
import app.imagehelper.ViewInsets
import insets.EdgeInsetsHelper
import mainview.DriverMainView
import driver.binding.DriverScreenHost as ImageRequest
import app.map3.MapReadyCallback
import app.padding.StatusBarPaddingListener
import app.screen2.BaseScreenFragment
import app.theme.ThemeColors
import app.ui4.ClickGuard
import app.ui5.ToolbarActivity
import app.widget.SideMenuController
import text.TextStyles
import com.movi.taxi.partner.R

/**
 * Driver main screen with a side menu and bottom sections.
 */
class DriverMainActivity : ToolbarActivity(), ImageRequest, DriverMainView {

    companion object {
        /** Read by the screen's view factory before each view; its value is not used (assumed 0). */
        const val NO_FLAGS = 0

        /**
         * Snapshots the view's padding at call time and hands it, with the size_2XL pixel value,
         * to a StatusBarPaddingListener installed through EdgeInsetsHelper. Calling this after the
         * padding has already been changed would capture the changed values instead.
         */
        private fun applyStatusBarPadding(targetView: View) {
            val statusBarHorizontalPadding =
                targetView.resources.getDimensionPixelSize(R.dimen.size_2XL)
            val padding = ViewInsets(
                targetView.paddingLeft,
                targetView.paddingTop,
                targetView.paddingRight,
                targetView.paddingBottom,
            )
            EdgeInsetsHelper.applyInsets(
                targetView,
                StatusBarPaddingListener(padding, statusBarHorizontalPadding)
            )
        }
    }

    // The screen's parts, each built on first read by its view factory's slot of that number.
    @JvmField val lazyNewPreordersLabel = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 0))
    @JvmField val fifthTextPresenter = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 1))
    @JvmField val mainShowHeatmapButton = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 2))
    @JvmField val showHeatmapButton = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 3))
    @JvmField val lazyDependency1 = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 4))
    @JvmField val mainShowDriversButton = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 5))
    @JvmField val showDriversButton = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 6))
    @JvmField val mainTrafficButton = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 7))
    @JvmField val lazyDependency23 = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 8))
    // The status switch's off and on labels and the status bar container, typed for the day/night
    // switch that colours them.
    val lazyMenuItemOne: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { DriverMainViewFactory(this, 9).invoke() as TextView }
    /**
     * As with the line above, the cast runs on first read and throws ClassCastException if the
     * slot yields a view of another type.
     */
    val lazyMenuItemTwo: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { DriverMainViewFactory(this, 10).invoke() as TextView }
    val lazyStatusBarBackground: Lazy<View> = lazy(LazyThreadSafetyMode.NONE) { DriverMainViewFactory(this, 11).invoke() as View }
    @JvmField val dayNightSwitch = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 12))
    @JvmField val thirdTextValue = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 13))
    @JvmField val fourthTextValue = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 14))
    @JvmField val lazyMenuButton = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 15))
    @JvmField val fifthTextValue = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 16))
    @JvmField val secondViewPresenter = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 17))
    @JvmField val thirdViewPresenter = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 18))
    @JvmField val sosButton = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 19))
    @JvmField val sixthTextValue = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 20))
    @JvmField val fourthViewPresenter = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 21))
    @JvmField val mainIndicatorToggle = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 22))
    @JvmField val firstTextValue = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 23))
    @JvmField val recyclerAdapter = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 24))
    @JvmField val lazyDependency6 = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 25))
    @JvmField val lazyDependency7 = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 26))
    @JvmField val lazyDependency8 = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 27))
    @JvmField val firstTextPresenter = lazy(LazyThreadSafetyMode.NONE, DriverMainViewFactory(this, 28))
    /**
     * onCreate and onAttached both read this, and whichever reads first builds the fragment.
     */
    @JvmField val lazyMapFragment = lazy(LazyThreadSafetyMode.NONE, DriverMainSecondaryViewFactory(this, 0))
    @JvmField val secondTextPresenter = lazy(LazyThreadSafetyMode.NONE, DriverMainSecondaryViewFactory(this, 1))
    @JvmField val firstViewPresenter = lazy(LazyThreadSafetyMode.NONE, DriverMainSecondaryViewFactory(this, 2))
    @JvmField val thirdTextPresenter = lazy(LazyThreadSafetyMode.NONE, DriverMainSecondaryViewFactory(this, 3))
    @JvmField val fourthTextPresenter = lazy(LazyThreadSafetyMode.NONE, DriverMainSecondaryViewFactory(this, 4))
    @JvmField val secondTextValue = lazy(LazyThreadSafetyMode.NONE, DriverMainSecondaryViewFactory(this, 5))
    /**
     * Slots run 0 to 28 on the main factory and 0 to 6 on the secondary one. NONE mode does no
     * locking, so these fields belong to the main thread.
     */
    @JvmField val sixthTextPresenter = lazy(LazyThreadSafetyMode.NONE, DriverMainSecondaryViewFactory(this, 6))

    /** The new pre-orders label (slot 0) that slot 1's presenter wraps. */
    val newPreordersView: TextView
        get() = lazyNewPreordersLabel.value as TextView

    /** The driver status switch (slot 8) that the day/night switch holder binds. */
    val statusSwitch: SwitchCompat
        get() = lazyDependency23.value as SwitchCompat

    /**
     * superHandler is only invoked below API 31. From 31 on, moveTaskToBack(true) sends the whole
     * task behind others even when this is not its root activity, and the activity is not
     * finished.
     */
    override fun handleBackPress() {
        val superHandler: () -> Unit = { callSuperBackPressed() }

        // From API 31 the task is moved to the back instead of the default back handling
        if (Build.VERSION.SDK_INT >= 31) {
            moveTaskToBack(true)
        } else {
            superHandler.invoke()
        }
    }

    /**
     * The map layer's callback waits in the map fragment until the map is ready.
     */
    override fun onAttached(callback: MapReadyCallback) {
        (lazyMapFragment.value as BaseScreenFragment).runWhenReady(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        created = true

        val inflater = layoutInflater
        // The frame is inflated with no parent, so its root takes its layout params from
        // setContentView below rather than from the XML.
        val baseLayout = inflater.inflate(R.layout.activity_side_menu_frame, null)
        // attachToRoot true adds driver_main straight into layout_holder, so both layouts' ids sit
        // in one tree once it is set as content.
        inflater.inflate(R.layout.driver_main, baseLayout.findViewById<ViewGroup>(R.id.layout_holder), true)
        // This must come before the findViewById calls below, which search only the content view
        // tree.
        setContentView(baseLayout)

        // The int argument (the inset types) is passed on as it stands; the boolean differs
        // between the drawer and the two content areas.
        TextStyles.applyStyle(findViewById<View>(R.id.side_menu_drawer), 4, false)

        TextStyles.applyStyle(findViewById<View>(R.id.main_on_map_content), 8, true)

        TextStyles.applyStyle(findViewById<View>(R.id.driver_main_sections_container), 10, true)

        val statusBarContainer = findViewById<View>(R.id.main_status_container)
        applyStatusBarPadding(statusBarContainer)

        // The back-to-trip button gets the same treatment, snapshotting its own padding.
        findViewById<View>(R.id.main_back_to_trip_button).apply {
            applyStatusBarPadding(this)
        }

        // This is assigned before the menu button is wired, because the click handler asserts
        // sideMenu non-null with !! and throws if it is null when tapped.
        sideMenu =
            SideMenuController(this)

        (lazyMenuButton.value as View).setOnClickListener(
            ClickGuard {
                val menu = sideMenu!!
                menu.drawerLayout.openDrawer(menu.drawer)
            }
        )

        // The local copy reads the lazy map fragment once, so it is created here.
        val screenFragment = lazyMapFragment.value as BaseScreenFragment
        screenFragment.setMyLocationButton(
            findViewById<ImageView>(R.id.main_my_location)
        )

        newPreordersView.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE

            val theme = ThemeColors.current(this@DriverMainActivity)

            setColor(theme.primaryColor.shade(2))
            val radius = resources.getDimension(R.dimen.side_menu_new_label_corner_radius)
            // The eight values are the x and y radii of the four corners, all equal, so a radius
            // of 6.0 gives eight 6.0 values. The colour is fixed at creation and does not follow
            // later theme changes in this instance.
            cornerRadii = FloatArray(8) { radius }
        }

        // Tapping the off label turns the status switch off, tapping the on label turns it on.
        lazyMenuItemOne.value.setOnClickListener(SwitchToggleClickListener(this, 0))
        lazyMenuItemTwo.value.setOnClickListener(SwitchToggleClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Each resume queues a new one-shot action: doOnPreDraw runs once at the next pre-draw,
        // when the container has been measured, and then removes itself.
        val offset = resources.getDimensionPixelSize(R.dimen.size_M)
        val mainCenterGuideline = findViewById<Guideline>(R.id.main_center_guideline)
        val driverMainSectionsContainer =
            findViewById<View>(R.id.driver_main_sections_container)

        driverMainSectionsContainer.doOnPreDraw {
            // The guideline's end distance is the container height plus size_M, so a 300 px
            // container with a 16 px offset puts the guideline 316 px from the end.
            mainCenterGuideline.setGuidelineEnd(it.height + offset)
        }
    }

    /**
     * Runs the base class back handling; handleBackPress reaches it through superHandler below API
     * 31.
     */
    fun callSuperBackPressed() {
        super.handleBackPress()
    }
}
