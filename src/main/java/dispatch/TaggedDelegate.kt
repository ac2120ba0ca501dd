/*
 * Routes many unrelated callback interfaces through one class whose tag and untyped delegate
 * decide what each call does. Each method casts delegate to the type it needs, so a call works
 * only on an instance built with a matching delegate; any other delegate fails with
 * ClassCastException. The secondary constructors choose the tag and build the delegate. The
 * deserializer constructor reads its translator list from another instance made by the List
 * constructor, and the asset loader from build uses this instance as its fetcher factory. Only
 * then, apply, toString and the Int constructor branch on tag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package dispatch

import accessibility.ViewCommand
import android.content.res.AssetManager
import android.graphics.Point
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import androidx.datastore.preferences.protobuf.k1_2
import androidx.fragment.app.x_2
import appcompat.ToolbarMenuHost
import transform.Transformer
import arrayvisitors.ArrayCollector
import autofill.AutofillHelper
import binaryclass.AnnotationVisitor
import binaryclass.ArgumentVisitor
import binaryclass.ArrayArgumentVisitor
import binaryclass.BinaryDefaults
import binder.BaseProxy
import binder.ParcelHelper
import callbacks.CallbackAdapter
import controller.BaseController as Channel
import common.Assert as Guards
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder as ClassDataLookup
import com.bumptech.glide.load.data.d_2
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.e_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarFields
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.SwipeDismissFields
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses as v_2
import android.text.TextUtils as Texts
import pairs.PairedList as ValuePair
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import constants.ClassLiteral
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import core.ComponentProvider
import reports.ReportController as CrashController
import crash.TaskAwait
import crash.UncaughtHandlingJob
import app.api.DriverSubscriptionInfo as CreditFeature
import deserialization.ConfigSource
import app.ui.base.DeserializationComponents as DeserializerComponents
import deserialization.DeserializerConfig
import app.device.ConnectivityMonitor as DeviceInfo
import dialogcomponent.DialogComponent
import dialogfactories.DialogFactory
import dialogs.DialogModule
import dialogs.ModuleProvider
import dynamic.ObjectWrapper
import events.CreditInfo
import events.TimestampEvent
import factories.WrappingFactory
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider as FragmentProvider
import futures.AsyncTransform
import futures.ImmediateFutures
import futures.ListFuture
import guards.StateCheck
import w30.b_2 as Providers
import w30.b_2 as Scoped
import w30.f_2 as ValueProvider
import injection.SourceProvider
import java.util.ArrayList
import java.util.LinkedList
import java.util.Objects
import java.util.Optional
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns as JvmBuiltInsData
import kotlin.collections.k0_2
import kotlin.jvm.internal.d0_2
import app.booking3.RouteSummary as LadderStatus
import lazylist.ListMeasureResult
import lazylist.ListScrollState
import com.google.common.util.concurrent.ListenableFuture
import mapping.IndexedMapper
import maps.ProjectionDelegate
import measure.PrefetchItem
import rx.Preloader as MenuConfig
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuTree
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory
import modelloading.AssetLoader
import com.bumptech.glide.load.model.ModelLoader
import modelloading.LoaderFactory
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as ModuleData
import names.ClassRef
import names.SimpleName
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import platform.PlatformDefaults
import prefetch.HandlerPrefetchScheduler
import prefetch.NoPrefetch
import prefetch.PrefetchHandle
import prefetch.PrefetchRequest
import prefetch.PrefetchScheduler
import prefetch.PrioritizedRequest
import g50.c_2 as Combiner
import functions.Mapper
import functions.ResultListener as Sink
import reporting.SilentReporter
import reporting.SourceRef
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolverImpl as SamResolver
import screens.MainScreen
import screens.ScreenHost
import serialization.BuiltInSerializer
import app.ride.processor.RideProcessor as SessionCoordinator
import settings.AppSettings
import app.driver.ui.SideMenuItem
import app.driver.ui.MenuStateHandler as SideMenuSource
import com.google.android.gms.auth.api.signin.GoogleSignInResult as SignInResult
import snapshots.SnapshotRegistry
import snapshots.readObserver
import sources.SourceElement
import sources.SourceFiles
import specialids.SpecialClassIds
import kotlin.reflect.jvm.internal.impl.storage.StorageManager as LockingStorage
import app.core2.Block as ConfigChange
import shared.TaggedDelegate as ReportsAfterSettings
import tracing.TraceCounters
import types.TextUtil
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker as TypeChecker
import units.PackedConstraints
import viewcompat.InsetsListener
import androidx.core.view.WindowInsetsCompat
import viewcompat.ViewCompatSupport
import visibility.VisibilityListener
import wiring.CompositeProvider

// Dagger's scoped provider (javax.inject.Provider under its machine name w30.f_2).
private typealias ScopedProvider = w30.f_2<Any?>

// Shared adapter: [tag] selects which behaviour the multi-purpose methods use.
class TaggedDelegate(
    @JvmField var delegate: Any?,
    @JvmField val tag: Int
) : Mapper, Sink, LoaderFactory, AssetFetcherFactory<Any>, InsetsListener, MenuCallback, AsyncTransform,
    Resolver<Any?>, AnnotationVisitor, SourceElement, ViewCommand, ValueProvider<Any?>, ArgumentVisitor,
    SuccessContinuation<Any?, Any?> {

    // Tag 17. Builds a provider chain around source and stores the final wrapping factory as the
    // delegate, so the delegate is not source itself.
    constructor(source: ComponentSource) : this(null, 17) {
        // This tag-16 instance exposes source through get(), which returns source.value. Every
        // provider below receives this instance rather than source.
        val sourceDelegate = TaggedDelegate(source, 16)
        val firstProvider = Providers.b(SourceProvider(sourceDelegate, 1))
        // The composite depends on firstProvider, so it must be built after it. componentProvider
        // in turn needs both the composite and secondProvider.
        val compositeProvider = Providers.b(CompositeProvider(9, sourceDelegate, firstProvider, false))
        val secondProvider = Providers.b(SourceProvider(sourceDelegate, 0))
        val componentProvider =
            Providers.b(ComponentProvider(compositeProvider, secondProvider, sourceDelegate, 9, false))
        this.delegate = Providers.b(WrappingFactory(componentProvider, 16))
    }

    // Tag 20 keeps the list as the delegate. The deserializer constructor later reads it back from
    // typeAttributeTranslators.delegate.
    constructor(translators: List<*>) : this(translators, 20)

    // Tag 14 keeps the fragment so toString can print it together with its binary class names.
    constructor(packageFragment: LazyJavaPackageFragment) : this(packageFragment, 14)

    constructor(tag: Int) : this(null, tag) {
        when (tag) {
            // Tag 24 leaves delegate null.
            24 -> {
            }
            else -> {
                // Every other tag gets a new Glide ModelCache created with the size argument 500.
                delegate = ModelCache<Any?, Any?>(500L)
            }
        }
    }

    // Tag 13. Assembles DeserializerComponents from the given services plus fixed defaults and
    // stores it as the delegate.
    constructor(
        storageManager: LockingStorage,
        moduleDescriptor: ModuleData,
        classDataFinder: ClassDataLookup,
        annotationAndConstantLoader: AnnotationAndConstantLoader<AnnotationDescriptor, ConstantValue<*>>,
        packageFragmentProvider: FragmentProvider,
        notFoundClasses: v_2,
        kotlinTypeChecker: TypeChecker,
        typeAttributeTranslators: TaggedDelegate
    ) : this(null, 13) {
        val errorReporter = SilentReporter.instance
        val builtIns = moduleDescriptor.builtIns
        // When the module's built-ins are not the JVM kind, jvmBuiltIns is null. Both the
        // extra-parts slot and the declaration-filter slot then fall back to their
        // PlatformDefaults values.
        val jvmBuiltIns = if (builtIns is JvmBuiltInsData) builtIns else null
        val defaults = BinaryDefaults.instance
        val emptyMap = k0_2.a
        // When a customizer is present, that same object fills both slots.
        val extraParts = jvmBuiltIns?.customizer ?: PlatformDefaults.noExtraParts
        val declarationFilter = jvmBuiltIns?.customizer ?: PlatformDefaults.allDeclarations
        val extensionRegistry = BuiltInSerializer.extensionRegistry
        // SAM resolution shares the storage manager. The same empty map is also passed as its own
        // component argument below.
        val samResolver = SamResolver(storageManager, emptyMap)
        // This is an unchecked cast. The passed instance must be one built by the List
        // constructor, or the list's elements fail only later, when they are used.
        val translators = typeAttributeTranslators.delegate as List<kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator>
        val extendedConfig = DeserializerConfig.extendedConfig
        this.delegate = DeserializerComponents(
            storageManager,
            moduleDescriptor,
            classDataFinder,
            annotationAndConstantLoader,
            packageFragmentProvider,
            errorReporter,
            defaults,
            emptyMap,
            notFoundClasses,
            extraParts,
            declarationFilter,
            extensionRegistry,
            kotlinTypeChecker,
            samResolver,
            translators,
            extendedConfig
        )
    }

    // Returns an AssetLoader over the delegate's AssetManager and uses this instance as its
    // fetcher factory, so its fetchers come from buildFetcher below. The factory argument is
    // ignored.
    override fun build(factory: MultiModelLoaderFactory?): ModelLoader<*, *> {
        return AssetLoader(0, delegate as AssetManager, this)
    }

    override fun onApplyInsets(v: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBar = delegate as AppBarLayout
        // When the bar does not fit system windows, null is stored as its inset state.
        val newInsets = if (appBar.fitsSystemWindows) insets else null
        // Work is done only when the inset state changes. Repeated identical dispatches skip both
        // the draw-flag update and the layout request.
        if (!Objects.equals(AppBarFields.lastInsets(appBar), newInsets)) {
            AppBarFields.setLastInsets(appBar, newInsets)
            // Drawing is turned on only when a status-bar foreground exists and the stored top
            // inset is positive. For example, a top inset of 0 keeps willNotDraw true even when a
            // foreground is set.
            appBar.setWillNotDraw(!(appBar.statusBarForeground != null && AppBarFields.topInset(appBar) > 0))
            appBar.requestLayout()
        }
        // The incoming insets are returned unchanged, not consumed.
        return insets
    }

    // Reaches the main screen through the callback adapter's target and emits null on its busy
    // relay.
    override fun accept(value: Any?) {
        val callback = delegate as CallbackAdapter
        // A null value throws NullPointerException with this message before anything is emitted.
        Objects.requireNonNull(value, "value is null")
        ((callback.target as ScreenHost).screen as MainScreen).busyRelay.emit(null)
    }

    override fun applyAsync(param: Any?): ListenableFuture<Any?> {
        // The transform runs on the calling thread before the future is built. The future only
        // wraps the finished result.
        return ImmediateFutures.of((delegate as Transformer).transform(param))
    }

    // Nothing is collected at the end of an annotation.
    override fun visitEnd() {
    }

    override fun resolveSourceFile() {
        // The constant is read and then discarded; the method returns Unit.
        SourceFiles.NO_SOURCE_FILE
    }

    // Class-literal arguments are ignored.
    override fun visitClassLiteral(name: SimpleName?, value: ClassLiteral?) {
    }

    // When the behavior allows dismissal, moves the view one full width sideways, hides it,
    // reports it dismissed and returns true. Otherwise it returns false and leaves the view
    // untouched.
    override fun perform(view: View): Boolean {
        @Suppress("UNCHECKED_CAST")
        val behavior = delegate as SwipeDismissBehavior<View>
        val canDismiss = behavior.canSwipeDismissView(view)
        var isRtl = false
        if (canDismiss) {
            if (view.layoutDirection == 1) {
                isRtl = true
            }
            val swipeDirection = SwipeDismissFields.swipeDirection(behavior)
            // The sign depends on both the swipe direction and the layout direction. With a width
            // of 300 and swipe direction 0, the offset is -300 in right-to-left layout and +300 in
            // left-to-right layout. Direction 1 flips both cases, and any other direction always
            // gives +300.
            val targetLeft =
                if (swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl) -view.width else view.width
            val animatorMap = ViewCompatSupport.animatorMap
            // offsetLeftAndRight shifts the view by this amount, so it ends one width away from
            // where it started rather than at an absolute position.
            view.offsetLeftAndRight(targetLeft)
            // Alpha 0 hides the view while it keeps its place in the layout.
            view.alpha = 0.0f
            val listener = behavior.listener
            // The listener is optional. Without one, the dismissal is silent but still returns
            // true.
            if (listener != null) {
                listener.onDismiss(view)
            }
            return true
        }
        return false
    }

    override fun onMenuItemSelected(menu: MenuTree, item: MenuItem): Boolean {
        // Returning false leaves the selection unhandled here.
        return false
    }

    override fun visitNestedAnnotation(classId: ClassRef?, name: SimpleName?): ArgumentVisitor? {
        // Nested annotations are not visited.
        return null
    }

    override fun visitAnnotation(classId: ClassRef, source: SourceRef): ArgumentVisitor? {
        // Only the marker class id writes true into the delegate's field a. Seeing it again just
        // writes true again.
        if (classId.equals(SpecialClassIds.marker)) {
            (delegate as d0_2).a = true
        }
        // Returning null means this annotation's arguments are never visited.
        return null
    }

    override fun visitEnum(name: SimpleName?, enumClassId: ClassRef?, entryName: SimpleName?) {
    }

    // Only an array argument named "b" is collected, by an ArrayCollector given this instance and
    // 2. Any other name returns null, so that array is skipped.
    override fun visitArray(name: SimpleName): ArrayArgumentVisitor? {
        return if ("b" == name.asText()) ArrayCollector(this, 2) else null
    }

    override fun visit(name: SimpleName?, value: Any?) {
    }

    // Builds a DialogComponent from the module held in delegate. A null delegate throws
    // IllegalStateException; a non-null delegate of another type fails the cast instead.
    fun createDialogComponent(): DialogComponent {
        val dialog = delegate as DialogModule?
            ?: throw IllegalStateException(DialogModule::class.java.canonicalName + " must be set")
        // first, second and third must be assigned before the factories, because the factories
        // read them back from the component.
        val dialogComponent = DialogComponent(0)
        // first and second pass through Scoped.b, while third is stored as a plain ModuleProvider.
        dialogComponent.first = Scoped.b(ModuleProvider(dialog, 0))
        val second = Scoped.b(ModuleProvider(dialog, 2))
        dialogComponent.second = second
        val third = ModuleProvider(dialog, 1)
        dialogComponent.third = third
        val firstForKindThree = dialogComponent.first as ScopedProvider
        // All four factories share the same three providers and differ only in their last
        // argument: 3, 2, 0 and 1, in that order.
        dialogComponent.kindThreeFactory = Scoped.b(DialogFactory(firstForKindThree, second, third, 3))
        val firstForKindTwo = dialogComponent.first as ScopedProvider
        val secondForKindTwo = dialogComponent.second as ScopedProvider
        val thirdForKindTwo = dialogComponent.third as ModuleProvider
        dialogComponent.kindTwoFactory = Scoped.b(DialogFactory(firstForKindTwo, secondForKindTwo, thirdForKindTwo, 2))
        val firstForKindZero = dialogComponent.first as ScopedProvider
        val secondForKindZero = dialogComponent.second as ScopedProvider
        val thirdForKindZero = dialogComponent.third as ModuleProvider
        dialogComponent.kindZeroFactory =
            Scoped.b(DialogFactory(firstForKindZero, secondForKindZero, thirdForKindZero, 0))
        val firstForKindOne = dialogComponent.first as ScopedProvider
        val secondForKindOne = dialogComponent.second as ScopedProvider
        val thirdForKindOne = dialogComponent.third as ModuleProvider
        dialogComponent.kindOneFactory = Scoped.b(DialogFactory(firstForKindOne, secondForKindOne, thirdForKindOne, 1))
        return dialogComponent
    }

    override fun attachCompleter(completer: Completer<Any?>): Any {
        val future = delegate as ListFuture
        // A second call on the same ListFuture fails this check, because completer is no longer
        // null by then.
        StateCheck.require("The result can only set once!", future.completer == null)
        future.completer = completer
        // The returned label is built from this instance's toString, which is the default text
        // unless the tag is 14.
        return "ListFuture[$this]"
    }

    // Asks the projection over Binder for the map coordinate at a screen point. The point must be
    // non-null.
    fun fromScreenLocation(point: Point?): LatLng? {
        Guards.notNull(point)
        try {
            val proxy: BaseProxy = delegate as ProjectionDelegate
            // The point is sent as a binder wrapped in ObjectWrapper, not as a parcel. Transaction
            // code 1 is used here and code 2 in toScreenLocation.
            val wrapped = ObjectWrapper(point!!)
            val data = proxy.obtainData()
            ParcelHelper.writeBinder(data, wrapped)
            val reply = proxy.transact(data, 1)
            // The read may yield null, which is returned as is.
            val latLng = ParcelHelper.readParcelable(reply, LatLng.CREATOR) as LatLng?
            reply.recycle()
            return latLng
        } catch (e: RemoteException) {
            throw x_2(15, e)
        }
    }

    // Does nothing below API level 27. From 27 on, it tells the delegate's AutofillManager about
    // the virtual view's visibility.
    fun notifyVirtualVisibility(view: View?, subKey: Int, autofillId: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillHelper.notifyVisibilityChanged(view, delegate as AutofillManager, subKey, autofillId)
        }
    }

    // If the toolbar's overflow menu is showing, the window callback is told panel 108 closed, and
    // nothing else runs. Otherwise the menu is reported open only when onPreparePanel(0, null,
    // menu) returns true.
    override fun onMenuModeChange(menu: MenuTree) {
        val host = delegate as ToolbarMenuHost
        val callback = host.windowCallback
        if (host.decorToolbar.toolbar.isOverflowMenuShowing()) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    // Sets visibility 8 on the view and then notifies the listener with 0, so the view is already
    // hidden when the listener runs.
    fun hideView(view: View) {
        view.visibility = 8
        (delegate as VisibilityListener).onVisibilityChanged(0)
    }

    // Reacts to a configuration change in a fixed order. It resyncs clocks on a date-time change,
    // refreshes the formatter, forwards the change to the subject and to unfinished controllers,
    // then handles the network and time-format cases.
    fun onSystemConfigChanged(change: ConfigChange?) {
        val coordinator = delegate as SessionCoordinator
        val dispatcher = coordinator.clockDispatcher
        val log = coordinator.logger
        log.info("System configuration changed. Change = $change")
        // On a date-time change, sync is marked false first. The store and the dispatcher then
        // each get a TimestampEvent from separate currentTimeMillis calls, so their times can
        // differ slightly.
        if (change == ConfigChange.DATE_TIME) {
            coordinator.clockState.synced.onNext(false)
            val clockStore = coordinator.clockStore
            clockStore.update(TimestampEvent(System.currentTimeMillis()))
            dispatcher.update(TimestampEvent(System.currentTimeMillis()))
        }
        // A null change gets past the log and the DATE_TIME check but throws NullPointerException
        // here, before any controller hears of it.
        val ordinal = change!!.ordinal
        // Ordinal 0 reapplies the current locale to the formatter, and ordinal 4 only drops the
        // cached pattern. Any other ordinal changes neither.
        if (ordinal != 0) {
            if (ordinal == 4) {
                val formatter = dispatcher.formatter
                formatter.cachedPattern = null
            }
        } else {
            dispatcher.formatter.applyLocale(dispatcher.localeSource.current())
        }
        // Subscribers of eventSubject hear of the change before the controllers do.
        coordinator.eventSubject.onNext(change)
        // Iterates a copy of the controllers, so a controller's onResult can change the map
        // without breaking the loop. Finished controllers are skipped.
        for (channel in ArrayList<Channel>(coordinator.controllers.values as Collection<Channel>)) {
            if (!channel.finished) {
                channel.onResult(change)
            }
        }
        if (change == ConfigChange.NETWORK_CONNECTION_CHANGED) {
            // With internet available, the socket connects only if autoConnect is set, the
            // reconnector starts either way, and the method returns. Without internet, nothing
            // more happens.
            if ((coordinator.getUser() as DeviceInfo).hasInternetCapability()) {
                log.info("Network connected. Try Connect")
                val connection = coordinator.connection
                if (connection.autoConnect) {
                    connection.socket.connect()
                }
                coordinator.reconnector().start()
                return
            }
        } else if (change == ConfigChange.TIME_FORMAT) {
            // A time-format change stores the new hour format and clears the cached pattern, as
            // the ordinal-4 branch also does.
            val hourFormat = (coordinator.getUser() as DeviceInfo).getHourFormat()
            val formatter = dispatcher.formatter
            formatter.hourFormat = hourFormat
            formatter.cachedPattern = null
        }
    }

    // Queues an UncaughtHandlingJob on the common background worker and blocks until that job
    // finishes or fails.
    fun handleUncaughtException(settingsSource: ConfigSource, thread: Thread, error: Throwable) {
        val controller = delegate as CrashController
        // Holding the controller's monitor means exceptions from two threads are handled one after
        // the other.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + error + "\" from thread " + thread.name
            // The debug line is written only when the tag is loggable at level 3.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            k1_2.w()
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.backgroundWorkers.common
            // The timestamp is taken once here and handed to the job.
            val job = UncaughtHandlingJob(controller, currentTimeMillis, error, thread, settingsSource)
            // Chain the job onto the worker's serial task queue.
            val task = synchronized(worker.lock) {
                // Each job continues from the current tail and becomes the new tail, so it runs
                // after all earlier jobs. The lock keeps two callers from chaining onto the same
                // tail.
                val next = worker.tail.continueWithTask(worker.executor, CallbackAdapter(job, 10))
                worker.tail = next
                next
            }
            try {
                // Failures are logged and swallowed, so this method returns normally even when the
                // job fails or times out.
                TaskAwait.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    // Tag 21 turns a stored sign-in result into a task. Every other tag treats result as app
    // settings and sends any cached crash reports.
    override fun then(result: Any?): Task<Any?> {
        when (tag) {
            21 -> {
                val reference = delegate as AtomicReference<*>
                // An empty reference yields a failed task built from the internal-error status
                // instead of a null result.
                return if (reference.get() != null) {
                    Tasks.forResult<Any?>(reference.get() as SignInResult)
                } else {
                    Tasks.forException(e_2(Status.RESULT_INTERNAL_ERROR))
                }
            }

            else -> {
                val settings = result as AppSettings?
                val trigger = delegate as ReportsAfterSettings
                val task: Task<Any?>
                // Null settings log a warning and complete with null, without touching any
                // reports.
                if (settings == null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Received null app settings at app startup. Cannot send cached reports",
                        null
                    )
                    task = Tasks.forResult(null)
                } else {
                    val controller = trigger.second as CrashController
                    val sameController = trigger.second as CrashController
                    // Cached reports are prepared before they are sent, and only then is
                    // unsentReportsHandled completed. trySetResult does not throw if a result was
                    // already set.
                    CrashController.prepareCachedReports(controller)
                    sameController.reportSender.sendReports(null, sameController.backgroundWorkers.common)
                    sameController.unsentReportsHandled.trySetResult(null)
                    task = Tasks.forResult(null)
                }
                // Both branches return a task that is already complete.
                return task
            }
        }
    }

    override fun toString(): String {
        // Only tag 14 gets custom text: the fragment followed by the key set of its binary-class
        // map. Other tags use the default text.
        when (tag) {
            14 -> {
                val fragment = delegate as LazyJavaPackageFragment
                return "$fragment: " +
                    (fragment.`getBinaryClasses$descriptors_jvm`() as Map<*, *>).keys
            }
            else -> return super.toString()
        }
    }

    // Called through the AssetLoader created in build. It hands the manager and path to j_2
    // together with 1.
    override fun buildFetcher(manager: AssetManager, assetPath: String): d_2 {
        return com.bumptech.glide.load.data.j_2(manager, assetPath, 1)
    }

    // Does the reverse of fromScreenLocation. It sends the LatLng as a parcelable with code 2 and
    // unwraps the returned binder into a Point.
    fun toScreenLocation(lng: LatLng?): Point? {
        Guards.notNull(lng)
        try {
            val proxy: BaseProxy = delegate as ProjectionDelegate
            val data = proxy.obtainData()
            ParcelHelper.writeParcelable(data, lng)
            val reply = proxy.transact(data, 2)
            val wrapped = ObjectWrapper.asInterface(reply.readStrongBinder())
            // The reply is recycled only after the binder has been read from it. The unwrap below
            // no longer needs the parcel.
            reply.recycle()
            return ObjectWrapper.unwrap(wrapped) as Point?
        } catch (e: RemoteException) {
            throw x_2(15, e)
        }
    }

    // Returns the source's current value on every call; nothing is cached here.
    override fun get(): Any? {
        return (delegate as ComponentSource).value
    }

    // Tag 0 combines exactly two values. Every other tag builds the side-menu item list from
    // exactly seven values.
    override fun apply(values: Any): Any {
        when (tag) {
            0 -> {
                val pairArgs = values as Array<*>
                // The size is checked before any element is read. For example, a 3-element array
                // fails with a message built from the count 3.
                if (pairArgs.size != 2) {
                    val message = TextUtil.withCount(pairArgs.size, "Array of size 2 expected but got ")
                    throw IllegalArgumentException(message)
                }
                // A null element throws NullPointerException before the combiner runs.
                return (delegate as Combiner).apply(pairArgs[0]!!, pairArgs[1]!!)
            }
            else -> {
                val septetArgs = values as Array<*>
                if (septetArgs.size != 7) {
                    val message = TextUtil.withCount(septetArgs.size, "Array of size 7 expected but got ")
                    throw IllegalArgumentException(message)
                }
                val source = delegate as SideMenuSource
                val viewModel = source.presenter
                val notificationsBadge = septetArgs[0] as Boolean?
                @Suppress("UNCHECKED_CAST")
                val ladderStatus = septetArgs[1] as Optional<Any?>
                val feedbackEnabled = septetArgs[2] as Boolean?
                @Suppress("UNCHECKED_CAST")
                val updateVersion = septetArgs[3] as Optional<Any?>
                @Suppress("UNCHECKED_CAST")
                val creditFeature = septetArgs[4] as Optional<Any?>
                @Suppress("UNCHECKED_CAST")
                val creditInfo = septetArgs[5] as Optional<Any?>
                septetArgs[6] as MenuConfig?
                val items = LinkedList<ValuePair>()
                // The rating falls back to 0 when no driver is present.
                val ratingValue =
                    Optional.ofNullable(viewModel.notifications.getDriver()).map(IndexedMapper(10)).orElse(0.0f) as Float
                // Ratings that are not positive become null. For example, 4.8 stays 4.8, while 0.0
                // becomes null.
                val rating: Float? = if (!(ratingValue > 0.0f)) null else ratingValue
                // Items are appended in display order: profile, notifications, optional ladder,
                // optional credit, recent jobs, settings, optional feedback and optional update.
                items.add(ValuePair(SideMenuItem.PROFILE, rating))
                items.add(ValuePair(SideMenuItem.NOTIFICATIONS, notificationsBadge))
                val hasLadder = ladderStatus.isPresent
                // showHint follows only whether a status is present, even when no ladder item is
                // added below.
                viewModel.showHint = hasLadder
                if (hasLadder) {
                    val status = ladderStatus.get() as LadderStatus
                    val position = status.pickupSequence
                    // Without a pickup sequence, no ladder item is added.
                    if (position != null) {
                        val hintCount = viewModel.ladderRules.store.preferences.store.storage
                            .getString("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT")
                        // A missing stored count counts as 0, while a non-numeric value throws
                        // NumberFormatException.
                        val shownCount = if (hintCount != null) Integer.parseInt(hintCount) else 0
                        val ladderItem = SideMenuItem.LADDER
                        // Below 10, the position is paired with true; from 10 on, it is paired
                        // with the status's createdAt. For example, a stored "3" gives (position,
                        // true) and a stored "12" gives (position, createdAt).
                        if (shownCount < 10) {
                            items.add(ValuePair(ladderItem, ValuePair(position, true)))
                        } else {
                            items.add(ValuePair(ladderItem, ValuePair(position, status.createdAt)))
                        }
                    }
                }
                val creditHintShown = viewModel.creditHint.shown
                // The credit item appears only when the feature is present and available. Its info
                // may be null, and its flag stays true until the credit hint has been shown.
                if (creditFeature.isPresent && (creditFeature.get() as CreditFeature).available) {
                    val credit = creditInfo.orElse(null) as CreditInfo?
                    items.add(ValuePair(SideMenuItem.CREDIT, ValuePair(credit, !creditHintShown)))
                }
                items.add(ValuePair(SideMenuItem.RECENT_JOBS, null))
                items.add(ValuePair(SideMenuItem.SETTINGS, null))
                // A null flag throws NullPointerException here.
                if (feedbackEnabled!!) {
                    items.add(ValuePair(SideMenuItem.FEEDBACK, null))
                }
                // The version is stored on the view model even when it is null or empty.
                // TextUtils.isEmpty treats both as empty, so only a non-empty version adds the
                // update item.
                val update = updateVersion.orElse(null) as String?
                viewModel.ladderTag = update
                if (!Texts.isEmpty(update)) {
                    items.add(ValuePair(SideMenuItem.UPDATE_AVAILABLE, null))
                }
                return items
            }
        }
    }

    companion object {
        // Reads the latest measure result without observation and queues a prefetch for the item.
        @JvmStatic
        fun schedulePrefetch(owner: TaggedDelegate, index: Int): PrefetchHandle {
            // owner must hold a ListScrollState.
            val listState = owner.delegate as ListScrollState
            val snapshot = SnapshotRegistry.current()
            val readObserver = snapshot?.readObserver()
            // The previous snapshot state is restored in finally, so a failing read or cast still
            // leaves the snapshot as it was.
            val previous = SnapshotRegistry.enter(snapshot)
            val result = try {
                listState.layoutInfoState.value as ListMeasureResult
            } finally {
                SnapshotRegistry.restore(snapshot, previous, readObserver)
            }
            val prefetchState = listState.prefetchState
            val constraints = result.childConstraints
            val highPriority = listState.prefetchHighPriority
            val item = PrefetchItem(index, result)
            val executor = prefetchState.executor
            // Without an executor, nothing is queued and the shared NoPrefetch handle is returned.
            if (executor != null) {
                val itemProvider = prefetchState.itemProvider
                val scheduler = executor.scheduler as PrefetchScheduler
                val isHandlerScheduler = scheduler is HandlerPrefetchScheduler
                val request = PrefetchRequest(executor, index, itemProvider, item)
                // The request carries the child constraints from the latest measure result.
                request.constraints = PackedConstraints(constraints)
                // A handler scheduler gets a PrioritizedRequest, 1 for high priority and 0
                // otherwise. It is posted to its view only when not already scheduled, so many
                // requests share one post. Any other scheduler takes the request directly.
                if (isHandlerScheduler) {
                    if (highPriority) {
                        val handlerScheduler = scheduler as HandlerPrefetchScheduler
                        handlerScheduler.queue.add(PrioritizedRequest(1, request))
                        if (!handlerScheduler.scheduled) {
                            handlerScheduler.scheduled = true
                            handlerScheduler.view.post(handlerScheduler)
                        }
                    } else {
                        val handlerScheduler = scheduler as HandlerPrefetchScheduler
                        handlerScheduler.queue.add(PrioritizedRequest(0, request))
                        if (!handlerScheduler.scheduled) {
                            handlerScheduler.scheduled = true
                            handlerScheduler.view.post(handlerScheduler)
                        }
                    }
                } else {
                    scheduler.schedule(request)
                }
                // The trace counter keeps the index of the most recently scheduled request.
                TraceCounters.set("compose:lazy:schedule_prefetch:index", index)
                // The request itself serves as the handle returned to the caller.
                return request
            }
            return NoPrefetch.instance
        }
    }
}
