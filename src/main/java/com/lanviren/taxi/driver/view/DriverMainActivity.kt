package com.lanviren.taxi.driver.view

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.doOnPreDraw
import app.driver.ui4.DriverMainSecondaryViewFactory
import app.driver.ui4.DriverMainViewFactory
import app.imagehelper.ViewInsets
import app.insets.WindowInsetsHelper
import app.mainscreen.ImageRequest
import app.map3.MapReadyCallback
import app.padding.StatusBarPaddingListener
import app.theme.ThemeColors
import app.ui4.ClickGuard
import app.ui5.ToolbarActivity
import app.widget.SideMenuController
import com.movi.taxi.partner.R

/**
 * Driver main screen with a side menu and bottom sections.
 */
class DriverMainActivity : ToolbarActivity(), ImageRequest {

    companion object {
        /** Read by the screen's view factory before each view; its value is not used (assumed 0). */
        const val NO_FLAGS = 0

        /**
         * Keeps the view's padding as laid out, so the inset listener works from those values and
         * does not add to its own earlier result.
         */
        private fun applyStatusBarPadding(targetView: View) {
            val statusBarHorizontalPadding =
                targetView.resources.getDimensionPixelSize(R.dimen.size_2XL)
            val padding = ViewInsets(
                left = targetView.paddingLeft,
                top = targetView.paddingTop,
                right = targetView.paddingRight,
                bottom = targetView.paddingBottom,
            )
            WindowInsetsHelper.setOnApplyInsetsListener(
                targetView,
                StatusBarPaddingListener(padding, statusBarHorizontalPadding)
            )
        }
    }

    private val screenFragment by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createScreenFragment(this)
    }
    private val orderControlsBindings by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createOrderControlsBindings(this)
    }
    private val menuButton by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createMenuButton(this)
    }
    private val recruitmentDialogHostSideEffect by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createRecruitmentDialogHostSideEffect(this)
    }
    private val ladderDialogHostSideEffect by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createLadderDialogHostSideEffect(this)
    }
    private val logoutDescriptionConfig by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createLogoutDescriptionConfig(this, this)
    }
    private val ladderVisibilityLifecycleObserver by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createLadderVisibilityLifecycleObserver(this)
    }
    private val unreadApplicationsController by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainSecondaryViewFactory.createUnreadApplicationsController(this)
    }
    private val orderCommentObserver by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainSecondaryViewFactory.createOrderCommentObserver(this)
    }
    private val isMapViewMobilePortrait by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainSecondaryViewFactory.createIsMapViewMobilePortrait(this)
    }
    private val bottomLayoutsHolder by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainSecondaryViewFactory.createBottomLayoutsHolder(this, this)
    }
    private val ladderCompletionCallback by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainSecondaryViewFactory.createLadderCompletionCallback(this)
    }
    private val ladderVisibilityFlow by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainSecondaryViewFactory.createLadderVisibilityFlow(this)
    }
    private val inQueueClickListener by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainSecondaryViewFactory.createInQueueClickListener(this)
    }
    private val recruitmentDialogHostViews by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createRecruitmentDialogHostViews(this)
    }
    private val ladderDialogHostViews by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createLadderDialogHostViews(this)
    }
    private val backToTripLabel by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createBackToTripLabel(this)
    }
    private val mainSectionContainer by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createMainSectionContainer(this)
    }
    private val sectionContextProvider by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainSecondaryViewFactory.createSectionContextProvider(this)
    }
    private val completedOrdersSection by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainSecondaryViewFactory.createCompletedOrdersSection(this)
    }
    private val serviceZonesCoordinator by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainSecondaryViewFactory.createServiceZonesCoordinator(this)
    }
    private val emptyQueueActionController by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainSecondaryViewFactory.createEmptyQueueActionController(this, this)
    }
    private val zoneTimerController by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainSecondaryViewFactory.createZoneTimerController(this, this)
    }
    private val mapInteractionHandler by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainSecondaryViewFactory.createMapInteractionHandler(this)
    }
    val lazyMenuItemOne = lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createMenuItemOne(this)
    }
    private val menuItemOne by lazyMenuItemOne
    val lazyMenuItemTwo = lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createMenuItemTwo(this)
    }
    private val menuItemTwo by lazyMenuItemTwo
    val lazyStatusBarBackground = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.main_status_container) }
    val mainShowDriversButton = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.main_show_drivers_button) }
    val mainShowHeatmapButton = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.main_show_heatmap_button) }
    private val vehicleIdentificationView by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainSecondaryViewFactory.createVehicleIdentificationView(this)
    }
    private val backToTripButtonController by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createBackToTriggerButtonChanger(this)
    }
    private val mainSectionMapRotator by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createMainSectionMapRotator(this)
    }
    private val androidDriverRecruitmentPopup by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createAndroidDriverRecruitmentPopup(this)
    }
    private val recruitmentPopup by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createRecruitmentPopup(this)
    }
    private val backToTripCardVisibilityController by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createBackToTripCardVisibilityController(this)
    }
    private val ladderListFacade by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createLadderListFacade(this)
    }
    private val headerMapButtonVisibilityController by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createHeaderMapButtonVisibilityController(this)
    }
    private val homeSectionDescriptor by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createHomeSectionDescriptor(this)
    }
    private val ordersSectionDescriptor by lazy(LazyThreadSafetyMode.NONE) {
        DriverMainViewFactory.createOrdersSectionDescriptor(this)
    }

    override fun handleBackPress() {
        // Wrapped in a lambda because super.handleBackPress cannot be called from inside a lambda
        // directly.
        val superHandler: () -> Unit = { superHandleBackPress() }

        // From API 31 the task is moved to the back instead of the default back handling
        if (Build.VERSION.SDK_INT >= 31) {
            // true moves the task back even when this activity is not the root of the task.
            moveTaskToBack(true)
        } else {
            superHandler.invoke()
        }
    }

    /**
     * The callback is forwarded to the screen fragment as a map-ready callback, not registered for
     * back presses.
     */
    override fun addOnBackPressedCallback(callback: MapReadyCallback) {
        screenFragment.addMapReadyCallback(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the side-menu frame is inflated and SideMenuController is created.
        hasSideMenu = true

        val inflater = layoutInflater
        // Inflated with a null parent because setContentView attaches it straight afterwards.
        val baseLayout = inflater.inflate(R.layout.activity_side_menu_frame, null)
        // driver_main goes inside the frame's layout_holder, so the views found below belong to
        // one hierarchy.
        inflater.inflate(R.layout.driver_main, baseLayout.findViewById<ViewGroup>(R.id.layout_holder), true)
        setContentView(baseLayout)

        // The int argument is passed to WindowInsetsHelper as it stands; the boolean differs
        // between the drawer and the two content areas.
        WindowInsetsHelper.applyInsetsPadding(findViewById<View>(R.id.side_menu_drawer), 4, false)

        WindowInsetsHelper.applyInsetsPadding(findViewById<View>(R.id.main_on_map_content), 8, true)

        WindowInsetsHelper.applyInsetsPadding(findViewById<View>(R.id.driver_main_sections_container), 10, true)

        val statusBarContainer = findViewById<View>(R.id.main_status_container)
        // The status container and the back-to-trip button both get the status-bar inset plus
        // size_2XL side padding.
        applyStatusBarPadding(statusBarContainer)

        findViewById<View>(R.id.main_back_to_trip_button).apply {
            applyStatusBarPadding(this)
        }

        sideMenuController =
            SideMenuController(this)

        menuButton.setOnClickListener(
            ClickGuard {
                DriverMainViewFactory.getDrawerHost(this@DriverMainActivity).openDrawer()
            }
        )

        // The local copy reads the lazy screenFragment once, so it is created here.
        val screenFragment = screenFragment
        screenFragment.setMyLocationButton(
            findViewById<ImageView>(R.id.main_my_location)
        )

        backToTripLabel.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE

            val theme = ThemeColors.current(this@DriverMainActivity)

            setColor(theme.primary.main)
            val radius = resources.getDimension(R.dimen.side_menu_new_label_corner_radius)
            // Eight values, an x and y radius for each of the four corners, all set to the same
            // radius.
            cornerRadii = FloatArray(8) { radius }
        }

        // menuItemOne opens the orders tab and menuItemTwo the home tab.
        menuItemOne.setOnClickListener {
            DriverMainViewFactory.switchTab(ordersSectionDescriptor)
        }
        menuItemTwo.setOnClickListener {
            DriverMainViewFactory.switchTab(homeSectionDescriptor)
        }
    }

    override fun onResume() {
        super.onResume()
        val offset = resources.getDimensionPixelSize(R.dimen.size_M)
        val mainCenterGuideline = findViewById<Guideline>(R.id.main_center_guideline)
        val driverMainSectionsContainer =
            findViewById<View>(R.id.driver_main_sections_container)

        // Waits until the next draw, when the sections container has been measured, so its height
        // is not read as 0 here.
        driverMainSectionsContainer.doOnPreDraw {
            // The guideline sits that height plus size_M from the bottom; a 300 px container with
            // a 16 px offset puts it 316 px from the end.
            mainCenterGuideline.setGuidelineEnd(it.height + offset)
        }
    }

    /**
     * Gives the back-press lambda a way to reach the superclass handler.
     */
    private fun superHandleBackPress() {
        super.handleBackPress()
    }
}
