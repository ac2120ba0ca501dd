/*
 * Holds four untyped slots whose meaning depends on which constructor filled them, and each method
 * casts the slots to the types its matching constructor stored. A method called on an instance
 * built by a different constructor fails at its first cast. The roles are varied: nested variable
 * scopes for an evaluator that walk the parent chain, and per-dimension animation math over the
 * elements of parent. Others are annotation-visitor forwarding, class data lookup, keyed view
 * model reuse, ActionMode wrapper caching, combining reactive sources, counting down pending
 * sources, and building request and view model objects.
 */
package app.core5

import app.collect.t0_2
import android.app.Application
import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.g1_2
import androidx.lifecycle.j1_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.b
import androidx.lifecycle.o1_2
import androidx.lifecycle.q1_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.t_2
import com.google.firebase.messaging.v_2
import d1.k1_2
import d1.o_2
import d1.p_2
import d1.w_2
import d50.c_2
import kotlin.jvm.functions.Function1 as d0_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder as f_2
import app.api.DriverLadderLevel as j7_2
import app.api.StatsPeriod as u7_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as l
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor as m_2
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.stream.Collectors
import kotlin.Pair
import kotlin.collections.m0
import kotlin.collections.q0_2
import kotlin.collections.r0_2
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class as k
import app.providers.g_2
import app.core3.SubjectStreams as h_2
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as n0_2
import o.r_2
import o.z_2
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor as b_2
import q50.e0_2
import kotlin.reflect.jvm.internal.impl.name.Name as e_2
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import app.model3.Identifier as z1_2
import u90.d_2
import z00.j_2
import z30.j4_2
import z30.s2_2

/**
 * Implements four interfaces so one instance can act as whichever of them its constructor prepared
 * it for.
 */
class ScopedHolder : k1_2, f_2, l, c_2 {

    /**
     * First slot: the enclosing scope, the per-dimension animation source, the delegate visitor,
     * the view model store, the ActionMode callback, the name resolver, or the downstream
     * observer, depending on the constructor.
     */
    @JvmField
    var parent: Any? = null

    /**
     * Second slot: the evaluator, the factory, the Context, the binary version, or the value
     * vector that n builds lazily.
     */
    @JvmField
    var interpreter: Any? = null

    /**
     * Third slot: a scope's variables, the velocity vector that q builds lazily, the ActionMode
     * wrapper list, or a provider read for a coroutine context.
     */
    @JvmField
    var values: Any? = null

    /**
     * Fourth slot: a scope's constants, the end-velocity vector that k builds lazily, the lock for
     * getViewModel, the pending-source counter, or the class data map.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores the arguments as given, so their order must match the casts of the methods later
     * called. findClassData, for example, expects a name resolver, a binary version, a function of
     * ClassId and a LinkedHashMap keyed by ClassId.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {

        parent = first

        interpreter = second

        values = third

        secondary = fourth

    }

    /**
     * Builds a scope: values holds its variables and secondary its constants, both empty, and
     * parent is null for the outermost scope.
     */
    constructor(parent: ScopedHolder?, evaluator: t_2) {

        this.values = HashMap<String, n_2>()

        this.secondary = HashMap<String, n_2>()

        this.parent = parent

        interpreter = evaluator

    }

    /**
     * submitRequest later reads parent as the executor and interpreter as the factory; the other
     * two arguments are only stored.
     */
    constructor(

        analyticsRequestExecutor: j_2,

        analyticsRequestFactory: x10.a_2,

        durationProvider: b10.c_2,

        errorReporter: e20.f_2

    ) {

        parent = analyticsRequestExecutor

        interpreter = analyticsRequestFactory

        values = durationProvider

        secondary = errorReporter

    }

    /**
     * secondary gets a fresh object that serves only as the monitor getViewModel locks, so lookups
     * through one holder run one at a time.
     */
    constructor(store: q1_2, factory: o1_2, defaultExtras: e6.c_2) {

        parent = store

        interpreter = factory

        values = defaultExtras

        secondary = i30.g_2(10)

    }

    /**
     * Kind 22 fills all four slots. Any other kind leaves secondary null and makes parent a
     * TreeMap whose keys iterate from largest to smallest.
     */
    constructor(kind: Int) {

        when (kind) {

            22 -> {

                val initial = s2_2.c

                interpreter = j4_2.b()

                values = j4_2.b()

                secondary = j4_2.b()

                parent = initial

            }

            else -> {

                parent = TreeMap<Any, Any>(Collections.reverseOrder())

                interpreter = d60.h_2()

                values = d60.h_2()

            }

        }

    }

    /**
     * interpreter receives a new Set of the elements that survive the map and filter steps, while
     * parent keeps the original set.
     */
    constructor(elements: Set<Any?>, source: rp.e_2, extra: rp.b_2) {

        parent = elements

        interpreter = elements.stream().map(uu.a_2(7)).filter(at.f_2(27)).collect(Collectors.toSet())

        values = source

        secondary = extra

    }

    /**
     * Only parent is set, so the vectors used by n, q and k start null and are created on first
     * use.
     */
    constructor(animations: p_2) {

        parent = animations

    }

    constructor(spec: w_2) : this(a40.h_2(spec, 27))

    /**
     * Leaves all four slots null.
     */
    constructor()

    /**
     * After forwarding the end signal, wraps the last annotation in secondary into an
     * AnnotationValue and appends it to the list inside values. An empty secondary list makes
     * last() throw NoSuchElementException.
     */
    override fun visitEnd() {

        (interpreter as l).visitEnd()

        ((values as v_2).a as ArrayList<Any?>).add(AnnotationValue((secondary as ArrayList<*>).last() as b_2))

    }

    override fun c(disposable: e50.c_2) {

        (interpreter as e50.b_2).c(disposable)

    }

    /**
     * Like visit, visitAnnotation, visitEnum and visitArray, this forwards its arguments unchanged
     * to the visitor held in parent.
     */
    override fun visitClassLiteral(name: e_2?, value: ClassLiteralValue) {

        (parent as l).visitClassLiteral(name, value)

    }

    /**
     * Index i of each input vector goes to the i-th element of parent, and the largest result is
     * kept. For example, results 300 and 450 give 450, and a vector whose b() is 0 gives 0.
     */
    override fun f(initialValue: o_2, targetValue: o_2, initialVelocity: o_2): Long {

        val size = initialValue.b()

        var maxDuration = 0L

        for (i in 0 until size) {

            maxDuration = Math.max(maxDuration, (parent as p_2).get(i).c(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)))

        }

        return maxDuration

    }

    override fun visitAnnotation(name: e_2?, classId: ClassId): l? {

        return (parent as l).visitAnnotation(name, classId)

    }

    override fun visitEnum(name: e_2?, enumClassId: ClassId, enumEntryName: e_2) {

        (parent as l).visitEnum(name, enumClassId, enumEntryName)

    }

    override fun visitArray(name: e_2?): m_2? {

        return (parent as l).visitArray(name)

    }

    // The result vector is created once and reused on later calls.
    override fun k(initialValue: o_2, targetValue: o_2, initialVelocity: o_2): o_2 {

        // The first call builds the vector from initialVelocity.c(), and its b() then fixes how
        // many indices the loop writes.
        if (secondary == null) {

            secondary = initialVelocity.c()

        }

        val endVelocity = secondary as o_2?
            ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")

        val size = endVelocity.b()

        for (i in 0 until size) {

            val target = secondary as o_2?
                ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")

            // Each entry is overwritten in place, so a caller that keeps the returned vector sees
            // it change on the next call.
            target.e(i, (parent as p_2).get(i).d(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)))

        }

        return secondary as o_2?
            ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")

    }

    override fun visit(name: e_2?, value: Any?) {

        (parent as l).visit(name, value)

    }

    /**
     * Same pattern as k, but the vector lives in interpreter, is built from initialValue, and
     * holds the e results at playTime.
     */
    override fun n(playTime: Long, initialValue: o_2, targetValue: o_2, initialVelocity: o_2): o_2 {

        if (interpreter == null) {

            interpreter = initialValue.c()

        }

        val valueVector = interpreter as o_2?
            ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")

        val size = valueVector.b()

        for (i in 0 until size) {

            val target = interpreter as o_2?
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")

            target.e(i, (parent as p_2).get(i).e(playTime, initialValue.a(i), targetValue.a(i), initialVelocity.a(i)))

        }

        return interpreter as o_2?
            ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")

    }

    override fun onComplete() {

        releaseAndComplete()

    }

    /**
     * The counter only drops when values.c(e) returns true; otherwise this error leaves the
     * pending count unchanged.
     */
    override fun onError(e: Throwable) {

        if ((values as b50.c_2).c(e)) {

            releaseAndComplete()

        }

    }

    /**
     * Velocity counterpart of n: the vector lives in values, is built from initialVelocity, and
     * holds the b results at playTime.
     */
    override fun q(playTime: Long, initialValue: o_2, targetValue: o_2, initialVelocity: o_2): o_2 {

        if (values == null) {

            values = initialVelocity.c()

        }

        val velocityVector = values as o_2?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")

        val size = velocityVector.b()

        for (i in 0 until size) {

            val target = values as o_2?
                ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")

            target.e(i, (parent as p_2).get(i).b(playTime, initialValue.a(i), targetValue.a(i), initialVelocity.a(i)))

        }

        return values as o_2?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")

    }

    /**
     * A ClassId missing from the map yields null. A hit is combined with the resolver, the version
     * and the source element that the function in values returns for that id.
     */
    override fun findClassData(classId: ClassId): ClassData? {

        val classData = (secondary as LinkedHashMap<ClassId, k>)[classId] ?: return null

        return ClassData(parent as NameResolver, classData, interpreter as BinaryVersion, (values as d0_2<ClassId, *>).invoke(classId) as n0_2)

    }

    // Completes the downstream observer once the last pending source has finished.
    fun releaseAndComplete() {

        // If the counter starts at 2, the first finished source leaves 1 and does nothing, and the
        // second reaches 0 and notifies. Once below zero, later decrements never trigger again.
        if ((secondary as AtomicInteger).decrementAndGet() == 0) {

            (values as b50.c_2).e(parent as c_2)

        }

    }

    /**
     * Statements run in iterator order with this scope passed to the evaluator. The first result
     * that is an f_2 stops the loop and is returned, and an empty block returns n_2.j.
     */
    fun evaluateBlock(block: com.google.android.gms.internal.measurement.d_2): n_2 {

        var result = n_2.j

        val iterator = block.j()

        while (iterator.hasNext()) {

            val intValue = iterator.next() as Int

            result = (interpreter as t_2).c(this, block.l(intValue))

            if (result is com.google.android.gms.internal.measurement.f_2) {

                break

            }

        }

        return result

    }

    /**
     * Matches wrappers by identity of b, not equals, and skips null entries. A new wrapper is
     * appended for each distinct mode, so the list grows with every mode seen.
     */
    fun getActionModeWrapper(callback: androidx.appcompat.view.ActionMode): n.e_2 {

        val wrappers = values as ArrayList<n.e_2?>

        val size = wrappers.size

        for (i in 0 until size) {

            val wrapper = wrappers[i]

            if (wrapper != null && wrapper.b === callback) {

                return wrapper

            }

        }

        val wrapper = n.e_2(interpreter as Context, callback)

        wrappers.add(wrapper)

        return wrapper

    }

    // Looks the name up in this scope, then in the enclosing scopes.
    fun isDefined(name: String): Boolean {

        // Only variables are checked, not constants in secondary, and the recursion ends at the
        // first scope without a parent.
        if ((values as HashMap<*, *>).containsKey(name)) {

            return true

        }

        val enclosing = parent as ScopedHolder?

        if (enclosing != null) {

            return enclosing.isDefined(name)

        }

        return false

    }

    // Updates the scope that already defines the name; constants in this scope are left unchanged.
    fun assign(name: String, node: n_2?) {

        val vars = values as HashMap<String, n_2?>

        // A name that is not local but defined higher up is handed to the parent, which repeats
        // this search, so it lands in the nearest defining scope.
        if (!vars.containsKey(name)) {

            val enclosing = parent as ScopedHolder?

            if (enclosing != null && enclosing.isDefined(name)) {

                enclosing.assign(name, node)

                return

            }

        }

        // Reached when the name is local or defined nowhere, so an undefined name becomes a new
        // variable here.
        if ((secondary as HashMap<*, *>).containsKey(name)) {

            return

        }

        // A null node removes the entry rather than storing null, so isDefined then reports false
        // for it in this scope.
        if (node == null) {

            vars.remove(name)

        } else {

            vars[name] = node

        }

    }

    /**
     * Always writes to this scope, shadowing any same-named variable further up, and silently does
     * nothing for a name in secondary.
     */
    fun define(name: String, node: n_2?) {

        val vars = values as HashMap<String, n_2?>

        if ((secondary as HashMap<*, *>).containsKey(name)) {

            return

        }

        if (node == null) {

            vars.remove(name)

        } else {

            vars[name] = node

        }

    }

    /**
     * Returns the nearest scope's entry and throws IllegalArgumentException once the outermost
     * scope lacks the name.
     */
    fun lookup(name: String): n_2? {

        val vars = values as HashMap<String, n_2?>

        if (vars.containsKey(name)) {

            return vars[name]

        }

        val enclosing = parent as ScopedHolder? ?: throw IllegalArgumentException("$name is not defined")

        return enclosing.lookup(name)

    }

    companion object {

        /**
         * Converts the duration to milliseconds as a Float under the key "duration"; a null
         * duration returns r0_2.d() instead.
         */
        @JvmStatic
        fun durationMap(duration: d_2?): Map<String, Any> {

            if (duration != null) {

                val millis = d_2.j(duration.a, kotlin.time.DurationUnit.MILLISECONDS).toFloat()

                val map = q0_2.b(Pair("duration", millis))

                if (map != null) {

                    return map

                }

            }

            return r0_2.d()

        }

        /**
         * Returns the level of the first entry whose ratePlanId equals target. Later duplicates
         * are ignored, and an empty list or no match gives null.
         */
        @JvmStatic
        fun findItemValue(list: List<j7_2>, target: z1_2) =

            list.firstOrNull { it.ratePlanId == target }?.level

    }

    /**
     * The child shares the evaluator but starts with empty maps, so names it defines do not reach
     * this scope.
     */
    fun createChild() = ScopedHolder(this, interpreter as t_2)

    /**
     * Reuses the store's model under key when it is an instance of modelClass; otherwise a new one
     * is created and stored under that key.
     */
    fun getViewModel(modelClass: kotlin.reflect.KClass<*>, key: String): ViewModel {

        synchronized(secondary as i30.g_2) {

            val store = parent as q1_2

            var viewModel = store.a[key] as ViewModel?

            if (modelClass.isInstance(viewModel)) {

                // A reused model is attached with the factory's registry and lifecycle only when d
                // is set, and e must then be non-null or !! throws.
                val factory = interpreter as o1_2

                if (factory is j1_2) {

                    val existing = viewModel!!

                    val lifecycle = factory.d

                    if (lifecycle != null) {

                        val registry = factory.e!!

                        g1_2.a(existing, registry, lifecycle)

                    }

                }

            } else {

                // Extras copy the stored defaults and add the key under g1_2.e.
                val extras = e6.e_2(values as e6.c_2)

                extras.b(g1_2.e, key)

                val factory = interpreter as o1_2

                // Tries b, then c, then a, moving on only on AbstractMethodError; other exceptions
                // propagate and nothing is stored.
                viewModel = try {

                    factory.b(modelClass, extras)

                } catch (ae: AbstractMethodError) {

                    try {

                        factory.c(v20.a_2.v(modelClass), extras)

                    } catch (ae1: AbstractMethodError) {

                        factory.a(v20.a_2.v(modelClass))

                    }

                }

                val viewModelStore = parent as q1_2

                // A model of another class under the same key is replaced, and b() is called on
                // the displaced one.
                val previous = viewModelStore.a.put(key, viewModel)

                previous?.b()

            }

            return viewModel as ViewModel

        }

    }

    fun evaluateNode(node: n_2): n_2 {

        return (interpreter as t_2).c(this, node)

    }

    /**
     * A null endpoint clears the cached entry; otherwise the serialized form is stored under the
     * same key.
     */
    fun cacheEndpoint(prefs: app.factory2.PreferenceStore, endpoint: app.endpoint.ResultProvider?) {

        val logger = parent as app.logging.Logger2

        if (endpoint == null) {

            prefs.remove("prefLastConnectedResolvedEndpoint")

            return

        } else {

            try {

                logger.debug("Cache endpoint: " + endpoint.text())

                val serialized = com.bumptech.glide.c_2.w(endpoint)

                prefs.putString(

                    "prefLastConnectedResolvedEndpoint",

                    serialized?.toString()

                )

                return

            } catch (e: Throwable) {

                // Serialization or storage failures are logged wrapped in IllegalArgumentException
                // and not rethrown.
                logger.error(IllegalArgumentException(x.p_2.e("Cannot cache endpoint: ", endpoint.text()), e))

                return

            }

        }

    }

    /**
     * The request's params are merged with map, and on equal keys the value from map wins.
     */
    fun submitRequest(request: r10.a_2, map: Map<String, Any>) {

        (parent as j_2).a((interpreter as x10.a_2).a(request, request.params + map))

    }

    fun observeAll(): d50.m_2<*> {

        val store = (values as rp.e_2).a

        return store.c.v(store.b.values).l(vp.g_2(this, 1))

    }

    fun combineSources(): d50.m_2<*> {

        val upstream = (parent as lw.c_2).a

        val mapper = ew.p_2(10)

        val source1 = e0.d_2.C(k50.d_2(upstream, mapper, 0))

        val source2 = (values as lw.l).a()

        val source3 = (interpreter as h_2).observeFor(u7_2.LAST_30_DAYS)

        // The fourth source passes through g_2(7), g_2(8) and g_2(9) in that order.
        val rawSource4 = (secondary as lw.f_2).b.l(g_2(7))

        val firstStep = g_2(8)

        val mappedSource4 = e0.d_2.C(e0_2(rawSource4, firstStep, 3))

        val secondStep = g_2(9)

        val source4 = e0.d_2.C(q50.c_2(mappedSource4, secondStep, 1))

        val combiner = og.u_2(this, 27)

        // Each null check names the missing source, so a failure points to the slot that produced
        // it.
        Objects.requireNonNull(source1, "source1 is null")

        Objects.requireNonNull(source2, "source2 is null")

        Objects.requireNonNull(source3, "source3 is null")

        Objects.requireNonNull(source4, "source4 is null")

        val combinerFunction = h40.c_2(combiner)

        return d50.m_2.C(d50.f_2.d, combinerFunction, source1, source2, source3, source4)

    }

    /**
     * Each Menu is wrapped once and cached in secondary, so repeated calls give the callback the
     * same wrapped menu.
     */
    fun dispatchCreateActionMode(mode: androidx.appcompat.view.ActionMode, menu: Menu): Boolean {

        val callback = parent as ActionMode.Callback

        val wrapper = getActionModeWrapper(mode)

        val menus = secondary as t0_2<Any?, Any?>

        var wrappedMenu = menus.get(menu) as Menu?

        if (wrappedMenu == null) {

            wrappedMenu = z_2(interpreter as Context, menu as androidx.appcompat.view.menu.MenuBuilder)

            menus.put(menu, wrappedMenu)

        }

        return callback.onCreateActionMode(wrapper, wrappedMenu)

    }

    fun dispatchActionItemClick(mode: androidx.appcompat.view.ActionMode, item: MenuItem): Boolean {

        // Unlike the menu, the item wrapper is built anew on every click.
        return (parent as ActionMode.Callback).onActionItemClicked(getActionModeWrapper(mode), r_2(interpreter as Context, item as w4.a_2))

    }

    /**
     * True when this scope's descriptor equals the argument, or when any enclosing scope's does;
     * false once the chain ends.
     */
    fun hasDescriptor(descriptor: TypeAliasDescriptor): Boolean {

        if ((interpreter as TypeAliasDescriptor) != descriptor) {

            val enclosing = parent as ScopedHolder?

            if (enclosing == null || !enclosing.hasDescriptor(descriptor)) {

                return false

            }

        }

        return true

    }

    /**
     * Builds the request factory and executor from the application, arguments and the providers in
     * values and secondary, then passes them to x10.f0_2 with PaymentElement as the element type.
     */
    fun buildPaymentElementViewModel(): x10.f0_2 {

        val application = interpreter as Application

        val args = parent as c20.e_2

        val argsProvider = a10.a_2(args, 1)

        val elementType = x10.b_2.PaymentElement

        // get() is called separately for each context and each logger, so the pieces share one
        // object only if the provider returns the same instance every time.
        val context = (values as w30.f_2<*>).get() as CoroutineContext

        val emptyValues = m0.a

        ob.a_2.e(emptyValues)

        val requestArgsProvider = a10.a_2(args, 1)

        ob.a_2.e(emptyValues)

        val requestFactory = x10.a_2(application, requestArgsProvider, emptyValues)

        val executorLogger = (secondary as w30.f_2<*>).get() as r00.b_2

        val workContext = (values as w30.f_2<*>).get() as CoroutineContext

        val requestExecutor = j_2(executorLogger, workContext)

        val logger = (secondary as w30.f_2<*>).get() as r00.b_2

        return x10.f0_2(

            application,

            argsProvider,

            elementType,

            context,

            emptyValues,

            requestFactory,

            requestExecutor,

            logger

        )

    }

}
