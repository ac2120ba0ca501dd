package app.navigation

import app.di.ComponentFactory
import app.di.PairFactory
import app.di.ProviderFactory
import app.task.ItemHolder as SourceFactory
import android.util.Range
import android.util.Size
import androidx.fragment.app.OwnerCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.o1_2
import androidx.lifecycle.q1_2 as ViewModelStore
import app.factory2.ModuleBinding
import app.factory2.Service
import app.core5.ScopedHolder as ModelProvider
import subjects.Dispatcher
import app.util.DynamicRange
import app.util.SurfaceSpec
import e6.c_2 as CreationExtras
import common.Assert as ThreadChecks
import kotlin.reflect.KClass
import common.Assert as StateChecks
import ej.BindingFactory
import app.inject.ComponentRoot
import g0.CameraHandle
import app.capture.ConfigOptions
import g0.StreamConfig
import app.logging.Logger2 as Logger
import state.BannerState as SourceHolder
import exec.DirectExecutor
import j0.CallbackRunner
import j0.FutureUtils
import java.util.HashMap
import provider.factory.ProviderBinding
import app.ride.processor.RideProcessor
import app.inject.ComponentGetter
import app.inject.MessageRouter as SourceModule
import o0.SurfaceEdge
import o0.SurfaceLinker
import checks.Checks
import p0.EdgeMapping
import p0.EdgeNode
import app.analytics2.ChipHost
import app.analytics2.Loader
import app.config.ModuleConfig
import app.analytics2.ProviderModule
import appcomponent.AppComponent
import app.inject.ModuleProvider
import tv.Settings
import ty.FactoryBundle
import app.navigation5.ScreenHost as CameraControl
import app.dispatch8.ResultCallback
import w30.CachedProvider
import w30.InstanceFactory
import w30.Provider
import kotlin.reflect.jvm.internal.impl.km.KmVersion as Version
import kotlin.reflect.jvm.internal.impl.km.KmVersionRequirementVersionKind as VersionKind
import kotlin.reflect.jvm.internal.impl.km.KmVersionRequirementLevel as VersionLevel
import we.ExecutorSource
import app.driver.tasks.Constants as DefaultFactory
import kotlinx.coroutines.flow.StateFlow as ValueFlow
import kotlinx.coroutines.flow.MutableStateFlow as ValueFlowImpl

/**
 * Holder of five untyped slots whose meaning depends on kind and on the constructor used; each
 * method assumes the slots were filled by its own constructor, otherwise the casts fail.
 */
class ComponentHolder : Lazy<Any?> {

    val kind: Int

    /*
     * The slots under the names the Java readers take them by (fields there; a renamer slip: this
     * class calls them first..fifth). Kind 0's layout settles them: app.navigation.StoreUpdate logs
     * through `resolution` (first, kind 0's logger; build() names the stream config's first slot
     * "resolution" too), app.driver.AcceptedOfferWatcher follows `provider` (second, every status
     * update), StoreUpdate publishes a removed driver's id on `extras` (fourth) after removing it from
     * `cache` (fifth, the id-to-status map AcceptedOfferWatcher seeds from). TaximeterControl's view
     * holder reads its binders under the same names, its fourth binder (app.driver.ui.StatusListener's
     * visibility check) as `target` (third, the one slot left).
     */
    @JvmField
    var resolution: Any? = null

    @JvmField
    var provider: Any? = null

    @JvmField
    var target: Any? = null

    @JvmField
    var extras: Any? = null

    @JvmField
    var cache: Any? = null

    var first: Any?
        get() = resolution
        set(value) { resolution = value }

    var second: Any?
        get() = provider
        set(value) { provider = value }

    var third: Any?
        get() = target
        set(value) { target = value }

    var fourth: Any?
        get() = extras
        set(value) { extras = value }

    var fifth: Any?
        get() = cache
        set(value) { cache = value }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Every missing required property is named in one message, e.g. with first and fifth null it
     * reads "Missing required properties: resolution zslDisabled". fourth is optional and may be
     * null.
     */
    fun build(): StreamConfig {
        var missing = if (first == null) " resolution" else ""
        if (second == null) {
            missing = missing + " dynamicRange"
        }
        if (third == null) {
            missing = missing + " expectedFrameRateRange"
        }
        if (fifth == null) {
            missing = missing + " zslDisabled"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return StreamConfig(
            first as Size?,
            second as DynamicRange?,
            third as Range<Int>?,
            fourth as ConfigOptions?,
            fifth as Boolean?
        )
    }

    /**
     * Builds input and output surface specs from the mapping key, then links the edge's surface
     * once the future resolves.
     */
    fun linkEdge(
        camera: CameraHandle?,
        secondaryCamera: CameraHandle?,
        input: SurfaceEdge,
        output: SurfaceEdge,
        entry: Map.Entry<*, *>
    ) {
        val edge = entry.value as SurfaceEdge
        val inputSize = input.streamSpec.resolution
        val inputRect = (entry.key as EdgeMapping).input.cropRect
        // Camera is attached to a spec only when that side has a transform; otherwise the spec
        // carries null.
        val inputCamera = if (input.hasTransform) camera else null
        val inputRotation = (entry.key as EdgeMapping).input.rotationDegrees
        val inputMirroring = (entry.key as EdgeMapping).input.mirroring
        val inputSpec = SurfaceSpec(inputSize, inputRect, inputCamera, inputRotation, inputMirroring)
        val outputSize = output.streamSpec.resolution
        val outputRect = (entry.key as EdgeMapping).output.cropRect
        val outputCamera = if (output.hasTransform) secondaryCamera else null
        val outputRotation = (entry.key as EdgeMapping).output.rotationDegrees
        val outputMirroring = (entry.key as EdgeMapping).output.mirroring
        val outputSpec = SurfaceSpec(outputSize, outputRect, outputCamera, outputRotation, outputMirroring)
        val format = (entry.key as EdgeMapping).input.format
        // Linking must happen on the main thread and on an open edge, and only once per edge; the
        // flag is set right after the check so a second call fails.
        ThreadChecks.checkMainThread()
        edge.checkNotClosed()
        StateChecks.checkState("Consumer can only be linked once.", !edge.consumerLinked)
        edge.consumerLinked = true
        val surface = edge.settableSurface
        // The direct executor runs the linker on whichever thread completes the surface future.
        val future = FutureUtils.transform(
            surface.createFuture(),
            SurfaceLinker(edge, surface, format, inputSpec, outputSpec),
            ExecutorSource.direct()
        )
        val callback = ResultCallback(13, this, edge, false)
        val executor: DirectExecutor = ExecutorSource.direct()
        future.addListener(CallbackRunner(0, future, callback), executor)
    }

    fun getCameraControl(): CameraControl {
        return (second as Provider<*>).get() as CameraControl
    }

    /** The screen host under TopUpPresenter's name (di3's dataProvider.createScreenHost()): one member, two names. */
    fun createScreenHost(): CameraControl = getCameraControl()

    /** The screen host under CheckoutScreen's name (app.inject.AppComponent's screens.create()). */
    fun create(): CameraControl = getCameraControl()

    /** The screen host under SendMoneyPresenter's name (applyState checks app.inject.AppComponent's bridge.createRepository() is there): one member, another name. */
    fun createRepository(): CameraControl = getCameraControl()

    /**
     * The holder's main provider, read as a w30.f_2 (di3's coreAdapter() and PaymentModule get the
     * supported payment methods' Set from it): the fifth slot, kind 8's cached module provider.
     */
    val mainProvider: Any? get() = fifth

    /**
     * The holder's source, the first slot: kind 8's component (di3.AppComponent.verificationFlow()
     * reads its data holder's source as the root component; app.inject.AppComponent.createWatcher()
     * reads its bridge's as the provider of the bridge's Set). Which slot: assumed, as mainProvider's.
     */
    val source: Any? get() = first

    fun createDataSource(): ChipHost {
        val sourceModule = (third as Provider<*>).get() as SourceModule
        val sourceHolder = SourceHolder(sourceModule)
        val factory = SourceFactory(sourceHolder, 15)
        return ChipHost(factory, 6)
    }

    fun createLoader(): Loader {
        (fourth as Provider<*>).get() as Settings
        Checks.checkResult((first as ComponentRoot).serviceProvider.get() as Service)
        return Loader(13)
    }

    /**
     * createLoader() under the names the components call it by for its checks alone
     * (di3.AppComponent's dataProvider.initialize(), app.inject.AppComponent's
     * secondaryBridge.prepare(): both drop the product): the holder's settings bound and the root's
     * service present. Which provision they mean: assumed (the only one whose product no caller reads).
     */
    fun initialize(): Loader = createLoader()

    fun prepare(): Loader = createLoader()

    /**
     * The holder's sync state (app.inject.AppComponent.createBundle() puts it in the screen
     * bundle). app.sync.SyncState has no members, so the holder keeps one plain instance, as the
     * root keeps its member-less NetworkMonitor (assumed).
     */
    private val syncStateValue: app.sync.SyncState by lazy { object : app.sync.SyncState {} }

    fun syncState(): app.sync.SyncState = syncStateValue

    /**
     * The icon loader of the verification screens this holder serves (app.di3.AppComponent's
     * verificationSource()/verificationState() read `dataProvider.imageLoaderProvider.get()`): one
     * images.ImageLoader per holder, built on first get (assumed: no slot of the holder's kinds
     * yields one, and the loader keeps no state of its own).
     */
    @JvmField
    val imageLoaderProvider: w30.f_2<images.ImageLoader> = object : w30.f_2<images.ImageLoader> {
        private val loader by lazy { images.ImageLoader() }
        override fun get(): images.ImageLoader = loader
    }

    fun requireInstance(): CameraControl {
        val control = (second as Provider<*>).get() as CameraControl
        Checks.checkProvided(control)
        return control
    }

    /**
     * Stores the value, then pushes it to any flow registered for the key in either map; keys
     * without a flow are only stored.
     */
    fun set(value: Any?, key: String) {
        (first as LinkedHashMap<String, Any?>).put(key, value)
        val flow = (third as LinkedHashMap<String, Any?>).get(key) as ValueFlow<*>?
        if (flow != null) {
            (flow as ValueFlowImpl<Any?>).value = value
        }
        val otherFlow = (fourth as LinkedHashMap<String, Any?>).get(key) as ValueFlow<*>?
        if (otherFlow != null) {
            (otherFlow as ValueFlowImpl<Any?>).value = value
        }
    }

    // Creates the view model on first access and caches it.
    override val value: Any?
        get() {
            // fifth holds the created model; a null means not yet created, so all three producers
            // are invoked only on first access.
            val cached = fifth as ViewModel?
            if (cached == null) {
                val store = (second as () -> Any?).invoke() as ViewModelStore
                val factory = (third as () -> Any?).invoke() as o1_2
                val extras = (fourth as () -> Any?).invoke() as CreationExtras
                val provider = ModelProvider(store, factory, extras)
                val modelClass = first as KClass<*>
                // The key joins the fixed prefix with the canonical name, so one store returns the
                // same model for the same class; classes without a canonical name are rejected.
                val canonicalName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                val created = provider.getViewModel(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
                )
                fifth = created
                return created
            }
            return cached
        }

    // The view model is created once value is first read.
    override fun isInitialized(): Boolean = fifth != null

    override fun toString(): String {
        when (kind) {
            9 -> {
                // Matches lateinit semantics: a missing kind, level or version throws rather than
                // printing null, while errorCode and message may be null.
                val requirementKind = first as VersionKind?
                    ?: throw UninitializedPropertyAccessException("lateinit property kind has not been initialized")
                val level = second as VersionLevel?
                    ?: throw UninitializedPropertyAccessException("lateinit property level has not been initialized")
                val version = fifth as Version?
                    ?: throw UninitializedPropertyAccessException("lateinit property version has not been initialized")
                return "KmVersionRequirement(kind=" + requirementKind + ", level=" + level +
                    ", version=" + version + ", errorCode=" + (third as Int?) +
                    ", message=" + (fourth as String?) + ')'
            }
            else -> return super.toString()
        }
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * kind 2: first is a mutable copy of the initial state, so later set calls do not alter the
     * caller's map; second, third and fourth start empty.
     */
    constructor(initialState: Map<String, Any?>) {
        kind = 2
        first = initialState.toMutableMap()
        second = LinkedHashMap<Any?, Any?>()
        third = LinkedHashMap<Any?, Any?>()
        fourth = LinkedHashMap<Any?, Any?>()
        fifth = OwnerCallback(this, 2)
    }

    /**
     * kind 0 layout used by DispatchTask kind 0: fifth maps identifier to status, third emits
     * first-seen identifiers, second emits every update.
     */
    constructor() {
        kind = 0
        first = Logger.forClass(ComponentHolder::class.java)
        second = Dispatcher<Any?>()
        third = Dispatcher<Any?>()
        fourth = Dispatcher<Any?>()
        fifth = HashMap<Any?, Any?>()
    }

    /**
     * kind 1: fifth stays null until value first creates the model.
     */
    constructor(
        viewModelClass: KClass<*>,
        storeProducer: () -> Any?,
        factoryProducer: () -> Any?,
        extrasProducer: () -> Any?
    ) {
        kind = 1
        first = viewModelClass
        second = storeProducer
        third = factoryProducer
        fourth = extrasProducer
    }

    /**
     * kind 6: the node goes to first and the two cameras to second and third.
     */
    constructor(camera: CameraHandle?, secondaryCamera: CameraHandle?, node: EdgeNode?) {
        kind = 6
        second = camera
        third = secondaryCamera
        first = node
    }

    /**
     * kind 5: fourth must be set before the bundle is built, since the bundle reads it as its
     * binding provider.
     */
    constructor(module: ModuleConfig, component: AppComponent, processor: RideProcessor) {
        kind = 5
        val processorFactory = InstanceFactory.of(processor)
        first = processorFactory
        second = CachedProvider.of(ProviderFactory(component, processorFactory, 4))
        third = CachedProvider.of(ComponentFactory(component, 17))
        // Reuses the same processor factory from first, so both providers share one processor
        // instance.
        val processorInstance = first as InstanceFactory
        fourth = CachedProvider.of(BindingFactory(component, processorInstance, 9))
        val moduleProvider = CachedProvider.of(ComponentFactory(module, 26))
        val binding1 = ModuleBinding(moduleProvider, 22)
        val binding2 = ModuleBinding(moduleProvider, 26)
        val binding3 = ModuleBinding(moduleProvider, 29)
        val binding4 = ModuleBinding(moduleProvider, 25)
        val binding5 = ModuleBinding(moduleProvider, 23)
        val providerBinding = ProviderBinding(moduleProvider, 1)
        val binding6 = ModuleBinding(moduleProvider, 27)
        val binding7 = ModuleBinding(moduleProvider, 21)
        val binding8 = ModuleBinding(moduleProvider, 24)
        val providerBinding1 = ProviderBinding(moduleProvider, 0)
        val binding9 = ModuleBinding(moduleProvider, 28)
        val bindingProvider = fourth as Provider<*>
        val bundle = FactoryBundle(
            bindingProvider, binding1, binding2, binding3, binding4, binding5,
            providerBinding, binding6, binding7, binding8, providerBinding1, binding9
        )
        fifth = CachedProvider.of(ComponentFactory(component, bundle, 18))
    }

    /**
     * kind 8: second holds the component getter that both module providers reuse.
     */
    constructor(module: ProviderModule, component: ComponentRoot) {
        kind = 8
        first = component
        val componentGetter = ComponentGetter(component, 17)
        second = componentGetter
        val moduleProvider = CachedProvider.of(ModuleProvider(module, componentGetter, 1))
        val bindingProvider = CachedProvider.of(ProviderBinding(module, moduleProvider, 3))
        third = bindingProvider
        val binding = ModuleBinding(bindingProvider, 8)
        val getter1 = ComponentGetter(component, 19)
        val getter2 = ComponentGetter(component, 18)
        val getter3 = ComponentGetter(component, 20)
        val pair = PairFactory(getter2, getter3, 12)
        fourth = CachedProvider.of(CompositeFactory(0, binding, getter1, pair))
        // The result is discarded; only the call's side effects remain.
        CachedProvider.of(DefaultFactory.SHARED_INSTANCE)
        val getter = second as ComponentGetter
        fifth = CachedProvider.of(ModuleProvider(module, getter, 0))
    }
}
