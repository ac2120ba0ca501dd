/*
 * Runs a modal screen activity that is bound to a controller through a ScreenConnector. onCreate
 * reads the controller id from the launch intent and connects. onStart attaches the activity to
 * the processor's ActivityNavigator and starts the callback once. onStop detaches it and hands the
 * navigator to the previous activity in its queue, and onDestroy unregisters and drops the
 * connector. Closing goes through setTransition or backPressed rather than a direct finish();
 * finish() is overridden to log and to dispatch to the callback first.
 */
package app.sheet

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.l0_2
import app.actions2.ActionDispatcher
import app.imagehelper.StatusBarIconHelper
import appearance.TransitionAnimations
import app.ui.widgets.PlaceholderBinding
import app.shell.ComponentContainer as BottomBars
import app.bottombar.BottomBarAttacher as BottomBar
import base.BaseActivity
import binding.ScreenConnector
import bottombar.Action as BottomBarAction
import bottombar.BottomBarManager
import bottombar.ClickDispatcher
import app.map.ActionConsumer
import com.movi.taxi.partner.R
import com.lanviren.taxi.design.customviews.bottombar.layout.NoInternetBottomBarLayout
import components.ComponentRegistry
import debug.Trace
import app.dialog3.ActionDialogPresenter
import app.dialog3.BaseDialog
import app.driver.ui3.ScreenHost
import app.dialog3.ThemedDialog
import displayevents.DisplayEventDispatcher
import guard.InterfaceGuard
import handlers.DisplayEventHandler
import text.TextStyles
import app.factory3.ConstantFactory
import app.logging.Logger2
import app.version.LogLevel
import app.memory.MemoryTrimLevels
import app.memory.TrimLevel
import app.widget.SideMenuController
import app.navigation4.ActivityNavigator
import app.permission.PermissionInfoContract
import app.ui.model.DialogNavigator
import app.ui.model.DialogType
import app.ui.model.NavigationView
import app.ui.model.ScreenView
import app.ui.model.TransitionType
import app.core4.ListMerger
import java.util.Optional
import java.util.function.Consumer

abstract class BaseModalActivity : BaseActivity(), ScreenHost, NavigationView, DialogNavigator {

    /**
     * The back binding. backPressed treats a null value as having no binding and finishes instead.
     */
    @JvmField var nuController: PlaceholderBinding? = null

    /**
     * dismissDialogs dismisses it and clears the field, so a later call leaves it alone.
     */
    @JvmField var dialog: Dialog? = null

    /**
     * Null until onCreate creates it, so dismissDialogs reaches it through a safe call.
     */
    @JvmField var dialogManager: ActionDialogPresenter? = null

    @JvmField var sideMenu: SideMenuController? = null

    /**
     * BottomSheetModalActivity.onCreate sets this to true after the base onCreate has run.
     */
    @JvmField var created: Boolean = false

    @JvmField val log: Logger2 = Logger2.forClass(this.javaClass)

    /**
     * Set to null in onDestroy.
     */
    @JvmField var connector: ScreenConnector? = ScreenConnector(this)

    @JvmField val interfaceGuard = InterfaceGuard(14)

    /**
     * The injector of the processor this screen is connected to (its `component` is the screens'
     * app.inject.AppComponent), as the controllers read it through processor.injector.
     */
    val injector: app.inject.ScreenFragment
        get() = connector!!.processor!!.injector

    /**
     * Built on first access by BaseModalActivityInitializer with index 0, with the default
     * synchronized lazy mode. showNoInternetBar reads it as a BottomBarManager.
     */
    @JvmField val noInternetBarHolder = lazy(BaseModalActivityInitializer(this, 0))

    @JvmField val contentViewHolder = lazy(BaseModalActivityInitializer(this, 1))

    @JvmField val modalViewHolder = lazy(BaseModalActivityInitializer(this, 2))

    /**
     * Passes the current field and ConstantFactory(this, 21) to ListMerger.getOrCreate, casts the
     * result and stores it back in nuController, so backPressed sees the same binding afterwards.
     */
    fun getNuController(): PlaceholderBinding {
        return (ListMerger.getOrCreate(nuController, ConstantFactory(this, 21)) as PlaceholderBinding)
            .also { nuController = it }
    }

    /** The back binding under the name the toolbar screens call it (ToolbarButtonPresenter's backButton). */
    fun backButton(): PlaceholderBinding = getNuController()

    /** The back binding under DriverScreenOverlayActivity's name (its `callbacks().action`, the back action). */
    fun callbacks(): PlaceholderBinding = getNuController()

    /**
     * Runs from onStop and after every setTransition, so it must handle the case where no dialog
     * is open.
     */
    fun dismissDialogs() {
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }

        dialogManager?.dismissDialog()
    }

    /**
     * Runs the consumer at most once, with the connector's callback. It does not run when the
     * connector is gone or has no callback.
     */
    fun forEachCallback(consumer: Consumer<in Any>) {
        getCallbackOptional().ifPresent(consumer)
    }

    /**
     * Returns null with an error log once onDestroy has dropped the connector. Otherwise it
     * unwraps the callback Optional, which throws NoSuchElementException when empty, and casts the
     * value to ScreenView.
     */
    fun getCallback(): ScreenView? {
        val connector = connector
        if (connector == null) {
            log.error(
                "Called getCallback on activity without connector. isFinishing = " + isFinishing()
            )
            return null
        }

        return connector.callbackOptional().get() as ScreenView
    }

    /**
     * A null connector gives an empty Optional here, without the error log that getCallback
     * writes.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCallbackOptional(): Optional<Any> {
        val connector = connector
        if (connector != null) {
            return connector.callbackOptional() as Optional<Any>
        }
        return Optional.empty()
    }

    /**
     * With a binding, it runs the pending action only while the binding is enabled. It does
     * nothing when the binding is disabled or has no action. Only when no binding exists does it
     * call the overridden finish().
     */
    open fun backPressed() {
        val nuController = nuController

        if (nuController != null) {
            if (nuController.enabled) {
                val pendingAction = nuController
                    .pendingAction
                pendingAction?.run()
            }
        } else {
            finish()
        }
    }

    /**
     * Closes the screen when its flow is done (the face verification screens' result), the way back
     * does: through the back binding's action while the screen has one (its controller closes the
     * modal), else finish().
     */
    fun finishOrCloseModal() {
        backPressed()
    }

    /**
     * Order matters here. The status bar icon colour is set before super.onCreate, and connecting
     * is skipped when super.onCreate has left the activity finishing. The connectivity observer is
     * registered on every path past that check, including a failed connect.
     */
    fun initOnCreate(savedInstanceState: Bundle?) {
        log.debug("{}.onCreate(savedInstanceState={})", this, savedInstanceState)
        // Reads the theme's windowLightStatusBar with false as the default, and the helper gets
        // its negation. For example, a theme with windowLightStatusBar true passes false.
        val attributes = obtainStyledAttributes(intArrayOf(android.R.attr.windowLightStatusBar))
        val lightStatusBar = attributes.getBoolean(0, false)
        attributes.recycle()
        StatusBarIconHelper.makeStatusBarIconsLight(this, !lightStatusBar)
        super.onCreate(savedInstanceState)
        if (isFinishing()) {
            return
        }

        // Reading the extras is guarded only below API 28 and only for screens that are not
        // PermissionInfoContract. A second failure is reported and rethrown.
        if (this !is PermissionInfoContract && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val launchIntent = intent

            // Reading the extras is retried once after a short pause.
            try {
                val connector = connector!!
                val extras = launchIntent.extras
                if (extras != null) {
                    // When the "controller_id" extra is missing, the connector keeps its current
                    // id as the default.
                    connector.controllerId = extras.getInt("controller_id", connector.controllerId)
                }
            } catch (eStart: Exception) {
                log.report(
                    IllegalStateException(
                        "Error on #1 attempt to retrieve controller id from intent.",
                        eStart
                    )
                )

                try {
                    Thread.sleep(10)
                } catch (e: InterruptedException) {
                    // An interrupted pause is wrapped in RuntimeException, so onCreate fails
                    // instead of retrying.
                    throw RuntimeException(e)
                }

                try {
                    val connector = connector!!
                    val extras = launchIntent.extras
                    if (extras != null) {
                        connector.controllerId = extras.getInt("controller_id", connector.controllerId)
                    }
                } catch (e2retry: Exception) {
                    log.report(
                        IllegalStateException(
                            "Error on #2 attempt to retrieve controller id from intent.",
                            e2retry
                        )
                    )
                    throw e2retry
                }
            }

            // When connect returns false, setTransition(DEFAULT_SYSTEM) finishes the activity with
            // no overridden animation and dismisses its dialogs.
            if (!connector!!.connect(
                    this,
                    savedInstanceState
                )
            ) {
                setTransition(TransitionType.DEFAULT_SYSTEM)
            }
        } else {
            val launchIntent = intent
            val connector = connector!!
            val extras = launchIntent.extras
            if (extras != null) {
                connector.controllerId = extras.getInt("controller_id", connector.controllerId)
            }
            if (!this.connector!!
                    .connect(this, savedInstanceState)
            ) {
                setTransition(TransitionType.DEFAULT_SYSTEM)
            }
        }

        connectivityUpdates()
            .observe(
                this,
                l0_2(this, 3)
            )
    }

    /**
     * Calls super.onStop itself, which is why onStop does not call it. It then disconnects and
     * removes this activity from the navigator's readyQueue. When activities remain, the last one
     * is attached and published on ActivityNavigator.LOG; for example, queue [A, B] with B
     * stopping leaves [A], and A is attached. An empty queue clears the navigator's activity and
     * publishes an empty Optional.
     */
    fun releaseProcessor() {
        super.onStop()

        val c = connector!!
        if (c.connection != null) c.disconnect()

        val processor = connector!!.processor

        if (processor != null) {
            val value = processor.activityNavigator
            if (value != null) {
                val activities = value.readyQueue

                activities.remove(
                    this@BaseModalActivity
                )

                if (activities.isEmpty()) {
                    value.notifyListener()
                    value.activity = null
                    ActivityNavigator.LOG.onNext(
                        Optional.empty<Activity>()
                    )
                    return
                }

                val last = activities.last as Activity

                value.onActivityAttached(
                    last
                )
                value.notifyListener()

                ActivityNavigator.LOG.onNext(
                    Optional.of(last)
                )
            }
            return
        }

        log.report(
            IllegalStateException(
                "Processor is null during onStop call for $this"
            )
        )
    }

    fun showNoInternetBar(message: String, actionText: String?, action: Runnable?, onDismiss: Runnable?) {
        // The bar gets an action only when both actionText and action are given; otherwise it
        // shows just the message.
        val barAction = if (actionText != null && action != null) {
            BottomBarAction(
                actionText,
                action
            )
        } else {
            null
        }

        val noInternetBottomBar = noInternetBarHolder.value as BottomBarManager
        val container = noInternetBottomBar.coordinatorLayout
        // Inflated against the manager's coordinator without attaching, then wrapped in the
        // BottomBar attacher, which show hands to the itemStack together with onDismiss.
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.no_internet_bottom_bar_layout, container, false)
        val layout = view as NoInternetBottomBarLayout
        if (noInternetBottomBar.modalLifecycleOwner) {
            TextStyles.applyStyle(layout, 2, true)
        }
        layout.setText(message)
        val bottomBar = BottomBar(container, layout, false)

        if (barAction != null) {
            layout.setAction(
                barAction.actionText,
                ClickDispatcher(noInternetBottomBar, bottomBar, barAction)
            )
        }

        BottomBars.show(noInternetBottomBar.itemStack, bottomBar, onDismiss)
    }

    /**
     * While finishing or destroyed, touches are reported as consumed and reach no view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!isFinishing()) {
            return super.dispatchTouchEvent(ev)
        }

        return true
    }

    /**
     * Calls the superclass finish directly, so the finish override below, with its logging and
     * callback dispatch, does not run. DEFAULT_SYSTEM and NONE leave the system animation in
     * place; any other type replaces it with the pair from TransitionAnimations.
     */
    override fun setTransition(exitAnim: TransitionType) {
        super.finish()
        if (exitAnim != TransitionType.DEFAULT_SYSTEM && exitAnim != TransitionType.NONE) {
            overridePendingTransition(
                TransitionAnimations.enterAnimation(exitAnim),
                TransitionAnimations.exitAnimation(exitAnim)
            )
        }
        dismissDialogs()
    }

    /**
     * The dialog is chosen by DialogType ordinal, so reordering that enum changes the result.
     * Ordinal 0 gives the default themed dialog, 1 the fullscreen action-list dialog, and any
     * other value null. Both dialogs get the current callback, which is null once the connector is
     * gone.
     */
    final override fun dialogFor(style: DialogType): BaseDialog? {
        return when (style.ordinal) {
            0 -> ThemedDialog(this, this, this.getCallback())
            1 -> ThemedDialog(
                this,
                R.style.CustomActionListDialogStyle,
                R.layout.action_list_dialog_frame,
                this,
                this.getCallback()
            ).apply { fullscreen = true }

            else -> null
        }
    }

    /**
     * Also true after destruction, so the checks in finish and dispatchTouchEvent cover a
     * destroyed activity too.
     */
    final override fun isFinishing(): Boolean {
        return super.isFinishing() || this.isDestroyed
    }

    /**
     * Each call writes a debug log entry that carries an exception. A call on an activity that is
     * already finishing is reported and ignored. While connected, the callback receives
     * ActionDispatcher(4) before the activity finishes.
     */
    final override fun finish() {
        val failure = IllegalStateException(
            "[!!!!!!!] Interface design failure. Do not use direct activity finish. Use callback.backPressed or similar method. For ModalProcessorActivity check back button handling."
        )
        log.write(LogLevel.DEBUG, failure, null)

        if (this.isFinishing()) {
            log.report(
                IllegalStateException("[!!!!!!!] Interface design failure. Attempt to finish finishing activity. For ModalProcessorActivity check back button handling.")
            )
            return
        }

        if (connector!!
                .connection != null
        ) {
            this.forEachCallback(ActionDispatcher(4))
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initOnCreate(savedInstanceState)
        enableEdgeToEdge()
        // Created after initOnCreate, even when initOnCreate returned early for a finishing
        // activity.
        dialogManager = ActionDialogPresenter(this, this)
    }

    /**
     * Only a connector still tied to an app is cleared and unregistered. The field is dropped in
     * every case, and getCallback returns null after that.
     */
    override fun onDestroy() {
        val connector = connector!!
        val app = connector.app
        if (app != null) {
            connector.connection = null
            connector.processor = null
            app.connectorRegistry().unregister(connector)
            connector.app = null
        }
        this.connector = null
        super.onDestroy()
    }

    /**
     * The dispatcher is a registry singleton. onResume installs this screen's handler and this
     * clears it, so between a pause and the next resume it has no component.
     */
    override fun onPause() {
        super.onPause()
        val dispatcher = ComponentRegistry.getInstance()
            .get(DisplayEventDispatcher::class.java) as DisplayEventDispatcher
        Trace.log("Removing display event component")
        dispatcher.component = null
    }

    override fun onResume() {
        super.onResume()

        val dispatcher = ComponentRegistry.getInstance()
            .get(DisplayEventDispatcher::class.java) as DisplayEventDispatcher
        // The most recent onResume decides which screen's handler the shared dispatcher holds.
        val handler = DisplayEventHandler(this, 26)
        Trace.log("Setting display event component")
        dispatcher.component = handler
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        val c = connector!!

        // Uses the same "controller_id" key that initOnCreate reads from the intent extras.
        outState.putInt("controller_id", c.controllerId)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // Attaches to the navigator before super.onStart, and needs a connector, processor and
        // navigator, since each is accessed with !!.
        connector!!.processor!!.activityNavigator!!.onActivityAttached(this)

        val connector = connector!!
        // The started flag makes the type 14 ActionConsumer run once per connector, not on every
        // restart.
        if (connector.connection != null && connector.started.not()) {
            connector.started = true
            connector
                .callbackOptional()
                .ifPresent(
                    ActionConsumer(data = connector, type = 14)
                )
        }
        super.onStart()
    }

    override fun onStop() {
        releaseProcessor()
        // Runs after the processor is released, so no dialog stays open across a stop.
        dismissDialogs()
    }

    /**
     * The memory summary falls back to "Not available" on any Throwable. The level is then looked
     * up in trimThresholds: an unmapped level is reported, and a mapped level in none of the three
     * sets logs only the summary.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        val memoryLog = MemoryTrimLevels.LOG
        // Reports are limited to one per 100 ms.
        if (Math.abs(System.currentTimeMillis() - MemoryTrimLevels.lastTrimTime) >= 100L) {
            MemoryTrimLevels.lastTrimTime = System.currentTimeMillis()
            val memoryState: String = try {
                val manager = getSystemService("activity") as ActivityManager
                val info = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(info)
                val runtime = Runtime.getRuntime()
                MemoryTrimLevels.formatMb(info.availMem) + " available of total " +
                    MemoryTrimLevels.formatMb(info.totalMem) +
                    ". Trimming threshold: " + MemoryTrimLevels.formatMb(info.threshold) +
                    ". Is low memory: " + info.lowMemory +
                    ". Total app memory: " + MemoryTrimLevels.formatKb(runtime.totalMemory()) +
                    ". Free app memory: " + MemoryTrimLevels.formatKb(runtime.freeMemory()) +
                    ". Maximum possible app memory: " + MemoryTrimLevels.formatKb(runtime.maxMemory())
            } catch (e: Throwable) {
                memoryLog.exception("Error on obtaining memory info", e)
                "Not available"
            }
            memoryLog.info(memoryState)
            val trimLevel = (MemoryTrimLevels.trimThresholds as Map<Int, TrimLevel>)[level]
            if (trimLevel == null) {
                memoryLog.report(Throwable("Not handled trim level: $level"))
            } else {
                val description = trimLevel.description
                if (MemoryTrimLevels.hiddenLevels.contains(trimLevel)) {
                    memoryLog.info("Trim memory called. Safe. " + description)
                } else if (MemoryTrimLevels.runningLevels.contains(trimLevel)) {
                    memoryLog.warn("Trim memory called. Running on low memory. " + description)
                } else if (MemoryTrimLevels.backgroundLevels.contains(trimLevel)) {
                    memoryLog.warn("Trim memory called. System begins to kill apps. " + description)
                }
            }
        }
    }
}
