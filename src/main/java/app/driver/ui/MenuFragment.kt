/*
 * Builds the driver settings menu as a CommonListState and opens a screen for whichever item is
 * tapped. initDependencies assigns the injected fields, and every lateinit field must be set
 * before subscribeLifecycle or buildMenu runs, or reading it throws. subscribeLifecycle subscribes
 * to the repository's change stream and to the loaded navigation-app settings, hands the results
 * to MenuFragmentCallback instances, keeps both subscriptions in disposables, then builds the menu
 * once. buildMenu reads showSubscription, showNavigation, restrictions and the brand contact to
 * choose the rows, then posts the list. onEvent closes on a back event and turns item clicks into
 * navigation launches.
 */
package app.driver.ui

import android.provider.Settings
import strings.SessionInfo
import images.ImageLoader
import app.notification2.BubbleController as OverlayPermission
import event.Event as UiEvent
import handlers.Callbacks
import app.util.FlowUtils as Hooks
import app.shell.ComponentContainer
import app.driver.OfferPredicates as ValueMapper
import app.compose2.CommonListItemState
import intents.ItemClick
import app.compose2.CommonListState
import dranonor.BaseMessage as BrandNavigationTarget
import app.navigation5.NavigationConsumer as NavigationCallback
import app.navigation5.ScreenHost
import app.navigation5.ScreenFactory as NavigationTarget
import observers.CallbackObserver
import observers.ConsumerSubscriber
import app.navigation.StoreReset as FragmentCallback
import rules.RestrictionsStore as Restrictions
import app.providers.ScreenSupplier as SettingsTarget
import r50.i_2 as MappedSingle
import app.core3.StateStreams as ChangeSource
import app.core3.NavigationAppProvider as NavigationSettings
import app.core3.TaggedDelegate as StateProvider
import app.navigation5.ScreenAction
import app.driver.ui.StateConsumer as MenuFragmentCallback
import dagger.internal.Preconditions as Utils
import app.core4.ListMerger
import java.util.ArrayList

class MenuFragment(container: ComponentContainer) :
        AbstractLifecycleFragment(container) {
    /**
     * Nullable on purpose: initDependencies stores the provider's value without a null check, and
     * buildMenu leaves out the background restrictions row when this is null or has no items.
     */
    var restrictions: Restrictions? = null
    lateinit var overlayPermission: OverlayPermission
    lateinit var dataSource: StateProvider
    lateinit var texts: SessionInfo
    lateinit var appearanceSettings: SessionInfo
    lateinit var contactInfo: SessionInfo
    lateinit var iconProvider: ImageLoader
    lateinit var repository: StateProvider
    lateinit var userSession: ScreenAction
    lateinit var actionHandler: ScreenHost
    /**
     * Read only inside buildMenu, so a change to either flag appears in the list only the next
     * time buildMenu runs.
     */
    @JvmField var showSubscription = false
    @JvmField var showNavigation = false
    override fun subscribeLifecycle() {
        super.subscribeLifecycle()
        // The cast requires repository.target to be a ChangeSource; any other type throws
        // ClassCastException here.
        val changes = (repository.target as ChangeSource).observeChanges()
        val callback = MenuFragmentCallback(this, 0)
        val errorHandler = Callbacks.errorHandler
        val observer = ConsumerSubscriber(callback, errorHandler)
        changes.subscribe(observer)
        // The load result is mapped by ValueMapper(9) and then delivered to
        // MenuFragmentCallback(this, 1); errors from either stream go to the shared
        // Callbacks.errorHandler.
        val navigationApps = (dataSource.target as NavigationSettings).settings.load()
        val mapper = ValueMapper(9)
        val flow = Hooks.wrapSingle(MappedSingle(navigationApps, mapper, 1))
            .subscribe(MenuFragmentCallback(this, 1), errorHandler)
        // Both subscriptions go into the same disposables bag and share that bag's lifetime.
        disposables.addAll(observer, flow)
        // Posts a list right away from whatever flag and restriction values are set at this point,
        // without waiting for either subscription to deliver.
        buildMenu()
    }

    /**
     * Rows are added in a fixed order: subscription (if showSubscription), service types,
     * navigation app (if showNavigation), background restrictions (if any), screen overlay,
     * appearance, and get in touch (if a brand contact exists). For example, with both flags
     * false, no restrictions and an empty brand contact, the list holds three rows: service types,
     * overlay and appearance.
     */
    fun buildMenu() {
        val leftIcon = iconProvider.load("ARROW_LEFT")
        val title = texts.getTitle()
        val actions = ArrayList<CommonListItemState>()
        if (showSubscription) {
            val icon = iconProvider.load("IC_BILLING_PLAN")
            val text = texts.getSubscriptionText()
            actions.add(CommonListItemState(SettingsSection.SUBSCRIPTION_DETAILS, icon, text, null, false))
        }
        actions.add(CommonListItemState(SettingsSection.CHANNELS, iconProvider.load("IC_SERVICE_TYPES"), texts.getServiceTypesText(), null, false))
        if (showNavigation) {
            val icon = iconProvider.load("IC_NAVIGATE")
            val text = texts.getNavigationText()
            actions.add(CommonListItemState(SettingsSection.NAVIGATION_APP, icon, text, null, false))
        }
        // Copied to a local so that the null check smart-casts; restrictions is a mutable property
        // and cannot be smart-cast directly.
        val currentRestrictions = restrictions
        if (currentRestrictions != null) {
            if (currentRestrictions.items.isEmpty() == false) {
                val icon = iconProvider.load("IC_INFO")
                val text = texts.getRestrictionsText()
                actions.add(CommonListItemState(SettingsSection.BACKGROUND_RESTRICTIONS, icon, text, null, false))
            }
        }
        val icon = iconProvider.load("IC_FLOATING_BUTTON")
        val text = texts.getOverlayText()
        var subText: String
        val context = overlayPermission.context
        // The subtext shows the enabled text only when the app may draw overlays and the stored
        // flag is true. If permission is granted but the preference was never written, getBoolean
        // returns its default of false, so the disabled text is shown.
        if (Settings.canDrawOverlays(context) == false) {
            subText = texts.getBubbleDisabledText()
        } else {
            // Mode 0 is Context.MODE_PRIVATE; the file and key names must stay identical wherever
            // the bubble flag is written.
            val preferences = context.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", 0)
            val bubbleEnabled = preferences.getBoolean("DRIVER_BUBBLE_ENABLED", false)
            if (bubbleEnabled == false) {
                subText = texts.getBubbleDisabledText()
            } else {
                subText = texts.getBubbleEnabledText()
            }
        }
        actions.add(CommonListItemState(SettingsSection.SCREEN_OVERLAY, icon, text, subText, false))
        actions.add(CommonListItemState(SettingsSection.APPEARANCE, iconProvider.load("IC_APPEARANCE"), appearanceSettings.getAppearanceText(), null, false))
        // onEvent passes the same getBrandContact value to the contact screen, so this row only
        // appears when that value is non-empty.
        if (ListMerger.isNotEmpty(userSession.getBrandContact())) {
            val icon = iconProvider.load("IC_MESSAGE")
            val text = contactInfo.getContactText()
            actions.add(CommonListItemState(SettingsSection.GET_IN_TOUCH, icon, text, null, false))
        }
        // The left icon is the back arrow; a back press (Callbacks) closes this fragment.
        val state = CommonListState(leftIcon, true, null, false, title, null, actions)
        postToHandler(state)
    }

    /**
     * Event types other than the back event and item clicks fall through and are ignored.
     */
    override fun onEvent(event: UiEvent) {
        when (event) {
            is intents.Callbacks -> {
                close()
            }
            is ItemClick -> {
                // Items are dispatched by the position of their kind in SettingsSection.
                val itemId = (event.item.type as SettingsSection).ordinal
                val bag = disposables
                // These numbers are SettingsSection ordinals, so reordering that enum changes which
                // screen each item opens; unknown ordinals are ignored.
                when (itemId) {
                    // Each plain branch launches a screen through actionHandler and adds the
                    // object returned by j() to disposables, so that object shares the bag's
                    // lifetime.
                    0 -> {
                        val navigator = actionHandler
                        bag.add(navigator.launch(this, NavigationTarget(navigator, 9), NavigationCallback(navigator, 17)).j())
                    }
                    1 -> {
                        val navigator = actionHandler
                        bag.add(navigator.launch(this, NavigationTarget(navigator, 7), NavigationCallback(navigator, 14)).j())
                    }
                    2 -> {
                        val navigator = actionHandler
                        bag.add(navigator.launch(this, NavigationTarget(navigator, 10), NavigationCallback(navigator, 18)).j())
                    }
                    3 -> {
                        val navigator = actionHandler
                        bag.add(navigator.launch(this, NavigationTarget(navigator, 8), NavigationCallback(navigator, 16)).j())
                    }
                    // Unlike the other branches, this one does not call j(). It subscribes its own
                    // CallbackObserver, built from FragmentCallback(this, 20) and the shared error
                    // handler, to the launch, and puts that observer in the bag.
                    4 -> {
                        val navigator = actionHandler
                        val loader = navigator.launch(this, NavigationTarget(navigator, 6), NavigationCallback(navigator, 13))
                        val result = FragmentCallback(this, 20)
                        val errorHandler = Callbacks.errorHandler
                        val action = CallbackObserver(0, errorHandler, result)
                        loader.subscribe(action)
                        bag.add(action)
                    }
                    5 -> {
                        val navigator = actionHandler
                        bag.add(navigator.launch(this, SettingsTarget(navigator, 3), NavigationCallback(navigator, 26)).j())
                    }
                    // The brand contact is read again at click time instead of reusing the value
                    // that buildMenu checked.
                    6 -> {
                        val navigator = actionHandler
                        val brand = userSession.getBrandContact()
                        bag.add(navigator.launch(this, BrandNavigationTarget(7, navigator, brand), NavigationCallback(navigator, 26)).j())
                    }
                    else -> {
                    }
                }
            }
        }
    }
    /**
     * Must run before subscribeLifecycle or buildMenu, because it assigns every lateinit field
     * they read. Each checkNotNull fails at once on a null provider result, so no field is left to
     * fail later.
     */
    override fun initDependencies() {
        val component = processor.injector.component
        val project = component.app
        val handler = project.router()
        Utils.checkNotNull(handler)
        mainHandler = handler
        stateHolder = component.createBundle()
        // No null check here, unlike the other fields, because buildMenu handles a null value.
        restrictions = project.restrictionsProvider.get() as Restrictions?
        val permission = project.overlayPermissionProvider.get() as OverlayPermission
        Utils.checkNotNull(permission)
        overlayPermission = permission
        dataSource = StateProvider(component.navigationAppProvider.get() as NavigationSettings, 23)
        texts = component.stringTableProvider.get() as SessionInfo
        val appearance = component.stringTableProvider.get() as SessionInfo
        Utils.checkNotNull(appearance)
        appearanceSettings = appearance
        val contact = project.stringsProvider.get() as SessionInfo
        Utils.checkNotNull(contact)
        contactInfo = contact
        val loader = project.imageLoader()
        Utils.checkNotNull(loader)
        iconProvider = loader
        repository = component.driverStore()
        userSession = component.createLoader()
        val navigator = component.bridge.getCameraControl()
        Utils.checkNotNull(navigator)
        actionHandler = navigator
    }
}
