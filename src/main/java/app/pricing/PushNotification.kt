/*
 * Bundles several unrelated jobs behind four untyped slots (source, target, owner, cache) and a
 * few typed ones. Which constructor built an instance decides what those slots hold, and so which
 * methods work on it. The roles are: releasing a capture pipeline's stages; passing flings to a
 * parent scroll node; building address labels from reverse-geocoded parts; loading phone metadata
 * once per resource name; collecting member and parameter annotations during class visiting; and
 * evaluating script statements in a scope. Each method casts the slots to the types its role
 * expects. The instance must therefore be built by the constructor matching the methods that will
 * be called on it.
 */
package app.pricing

import android.util.SparseArray
import androidx.datastore.preferences.protobuf.k1_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as AnnotationArgumentCollector
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationVisitor as AnnotationMemberVisitor
import binary.MemberSignature
import bubble.BubbleState
import bubble.EntryList
import callbacks.CaptureCallback
import capture.CaptureTask
import collectors.MemberAnnotationCollector
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.m_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.internal.measurement.x9_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.measurement.y5_2
import com.google.firebase.messaging.s_2
import composite.CompositeMetadataSource
import conversion.ValueConverter
import dranonor.NumberFormats as CoordinateFormatter
import coroutines.CoroutineUtils
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.MethodAnnotationVisitor as EventTarget
import executors.MainExecutors
import futures.FutureUtils
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import app.core4.Request as AddressLabel
import app.core4.ListMerger as Strings
import listeners.CaptureListener
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata as RegionMetadata
import com.google.i18n.phonenumbers.metadata.init.MetadataParser
import com.google.i18n.phonenumbers.MetadataLoader as MetadataResourceLoader
import kotlin.reflect.jvm.internal.impl.name.ClassId
import nodes.NodeTree
import phonemetadata.KeyProvider
import phonemetadata.MetadataSource
import pipeline.CapturePipeline
import pipeline.StageReleaseTask
import app.model3.Address2
import app.model3.Location
import app.model3.MapPointType
import app.logging.Logger2 as ErrorReporter
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import strings.SessionInfo as AddressStrings
import app.core5.ScopedHolder as ScriptScope
import scroll.FlingConnection
import scroll.ScrollNode
import shared.AnnotationLoader
import app.dispatch8.PhoneResult
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import storage.MetadataMap
import types.TypeResolver
import units.Velocity
import app.format.MaskFormatter as EnumOrdinals

class PushNotification : AnnotationMemberVisitor, EventTarget {
    /**
     * These slots are untyped and every method casts them on read, so a method called on an
     * instance built for another role fails with a cast exception rather than a clearer error.
     */
    @JvmField
    var source: Any? = null
    @JvmField
    var target: Any? = null
    @JvmField
    var owner: Any? = null
    @JvmField
    var cache: Any? = null
    // The offer store's holder (app.di.SingletonFactory kind 4): its offer collection (StoreUpdate
    // 27/28, OfferAcceptor.offerEvents), the subject OfferAcceptor.getClock hands out, the stored
    // offers' ConfigSnapshot (DispatchingSupplier kind 1) and the updates subject OfferAcceptor
    // merges into observeStatus().
    @JvmField
    var store: Any? = null
    @JvmField
    var clock: Any? = null
    @JvmField
    var snapshot: Any? = null
    @JvmField
    var updates: Any? = null

    // Remote Config's rollouts subscription handler (app.factory2.MultiDispatchLambda's default
    // OnSuccessListener kind): its rollouts state factory and the executor subscribers are told on.
    @JvmField
    var rolloutsStore: Any? = null
    @JvmField
    var executor: Any? = null

    /** The android.os.Handler that exec.DispatchingExecutor's notification kind posts its work to (no writer shown: assumed). */
    @JvmField
    var handler: Any? = null

    /** The token app.actions.Callback kind 0 hands out as its value (who stores it is not shown: assumed). */
    @JvmField
    var token: app.scheduling.Token? = null

    /**
     * Fills the four slots in declaration order, so the caller chooses the role by what it passes,
     * for example a CaptureTask as target before calling min().
     */
    constructor(source: Any?, target: Any?, owner: Any?, cache: Any?) {
        this.source = source
        this.target = target
        this.owner = owner
        this.cache = cache
    }

    /**
     * Releases the primary stage and then the secondary stage if present, with the thread check
     * run before the task and pipeline are read.
     */
    fun min() {
        CoroutineUtils.checkThread()
        val task = target as CaptureTask
        CoroutineUtils.checkThread()
        val pipeline = task.pipeline as CapturePipeline
        val callback = task.callback as CaptureCallback
        pipeline.primaryStage.release()
        // The listener runs on the main executor once the primary release future completes. It
        // receives the task's callback and stage index 0.
        FutureUtils.nonCancellable(pipeline.primaryStage.releaseFuture)
            .addListener(StageReleaseTask(callback, 0), MainExecutors.main())
        val secondary = pipeline.secondaryStage
        if (secondary != null) {
            // The secondary stage gets a listener with a null callback and index 1, so only the
            // primary release carries the task's callback.
            secondary.release()
            FutureUtils.nonCancellable(pipeline.secondaryStage!!.releaseFuture)
                .addListener(StageReleaseTask(null, 1), MainExecutors.main())
        }
        // The owner has to hold the capture listener.
        owner as CaptureListener
    }

    /**
     * Delegates a post-fling to the nearest ScrollNode ancestor of source. Source must be attached
     * and have such a parent; otherwise target's postFling is used, and the result is zero
     * velocity if target is null too.
     */
    suspend fun queryRange(consumed: Long, available: Long): Velocity {
        val current = source as ScrollNode?
        val t = if (current != null && current.attached)
            NodeTree.findParent(current) as ScrollNode? else null
        var result = 0L
        if (t == null) {
            val o = target as ScrollNode?
            if (o != null) {
                result = o.postFling(consumed, available).packedValue
            }
        } else {
            val again = source as ScrollNode?
            val t0 = if (again != null && again.attached)
                NodeTree.findParent(again) as ScrollNode? else null
            // The parent is looked up again here. If this second lookup yields nothing, the result
            // is zero rather than target's value.
            result = if (t0 == null) {
                0L
            } else {
                t0.postFling(consumed, available).packedValue
            }
        }
        return Velocity(result)
    }

    /**
     * Mirrors queryRange for the pre-fling pass, except that with no attached parent it returns
     * zero velocity instead of trying target.
     */
    suspend fun queryOffset(available: Long): Velocity {
        val current = source as ScrollNode?
        val t0 = if (current != null && current.attached)
            NodeTree.findParent(current) as ScrollNode? else null
        if (t0 == null) {
            return Velocity(0L)
        }
        return Velocity(t0.preFling(available).packedValue)
    }

    /**
     * Builds an address summary from addressInfo, then fills label by point type. The summary has
     * a full line (c), a primary line (a) and a secondary line (b). The text builders come from
     * cache and are cleared after each use, so they are shared across calls. For types 0 to 2 with
     * completed set, the work is handed to fillAddressLines and the method returns early.
     */
    fun formatAddress(
        label: AddressLabel,
        type: MapPointType?,
        addressInfo: Address2?,
        name: String?,
        location: Location?,
        completed: Boolean,
        detailLevel: Int
    ): AddressLabel {
        val strings = target as AddressStrings?
        val builders = cache as PhoneResult?
        val summary: s_2? = addressInfo?.let {
            var administrativeAreaCode: String? = addressInfo.administrativeArea
            var subAdministrativeAreaCode: String? = addressInfo.subAdministrativeArea
            // For country code SO or SOM, in any letter case, both administrative areas are
            // dropped before filtering.
            if ("SO".equals(addressInfo.countryCode, ignoreCase = true)
                || "SOM".equals(addressInfo.countryCode, ignoreCase = true)
            ) {
                administrativeAreaCode = null
                subAdministrativeAreaCode = null
            }

            // The county is only kept for GB or GBR and takes slot 5, which the filter below
            // always keeps.
            val extra: String? =
                if ("GB".equals(addressInfo.countryCode, ignoreCase = true)
                    || "GBR".equals(addressInfo.countryCode, ignoreCase = true)
                ) {
                    addressInfo.county
                } else {
                    null
                }
            // City falls back to locality when city is null.
            val city: String? = addressInfo.city ?: addressInfo.locality
            // Slot order drives everything below. Slots 0 to 2 (street, subLocality, district)
            // feed the primary line and slots 3 to 7 feed the secondary line.
            val bits: Array<String?> =
                arrayOf(
                    addressInfo.street,
                    addressInfo.subLocality,
                    addressInfo.district,
                    city,
                    addressInfo.province,
                    extra,
                    administrativeAreaCode,
                    subAdministrativeAreaCode
                )
            val type1 = 1
            // The lower bound comes from the ordinal of the constant 1: ordinal 0 keeps from slot
            // 0, 1 from slot 4, 2 from slot 2. Any other ordinal throws.
            val filter: Int = when (EnumOrdinals.ordinalOf(type1)) {
                0 -> 0
                1 -> 4
                2 -> 2
                else -> throw RuntimeException("Undefined detail level: " + "Complete")
            }
            // The upper bound comes from detailLevel's ordinal: 0 gives 7, 1 gives 4, 2 gives 2.
            // Any other ordinal throws, with detailLevel 3, 2 or 1 named in the message.
            var filter2: Int = when (EnumOrdinals.ordinalOf(detailLevel)) {
                0 -> 7
                1 -> 4
                2 -> 2
                else -> throw RuntimeException(
                    "Undefined detail level: " + when (detailLevel) {
                        3 -> "Street"
                        2 -> "City"
                        1 -> "Complete"
                        else -> "null"
                    }
                )
            }
            var firstValue = true
            // The first non-null slot raises the upper bound so at least that part survives. For
            // example, with bounds 0 and 2 and street, subLocality and district all null but city
            // set, the upper bound becomes 3, so city is kept. Slot 5 is kept regardless of the
            // bounds; everything else outside them is nulled.
            for (i in bits.indices) {
                if (firstValue && bits[i] != null) {
                    filter2 = maxOf(filter2, i)
                    firstValue = false
                }
                bits[i] = if (i >= filter && i <= filter2 || i == 5) {
                    Strings.trimToNull(bits[i])
                } else {
                    null
                }
            }
            var firstIx = 0
            // firstIx ends at the first surviving slot, or 8 when every slot is null.
            while (firstIx < 8 && bits[firstIx] == null) {
                firstIx++
            }

            s_2().also { parts ->
                val preferFullNames = strings!!.addressOrder().equals("2")
                var ixAdminIsCity = FRIENDLY_FILTER_LENGTH
                for (ix in 0 until 8) {
                    var adjustedIx = ix
                    if (preferFullNames && adjustedIx <= 2) {
                        adjustedIx = 2 - adjustedIx
                    }
                    var bit: String = bits[adjustedIx]
                        ?: continue
                    if (!(adjustedIx < 8 || adjustedIx <= firstIx || adjustedIx <= 2)) continue

                    // While nothing has been written yet, a street-level part that matches name by
                    // matchesAny is skipped, so the label does not repeat the name.
                    if ((builders!!.address as StringBuilder).isEmpty() && adjustedIx <= 2) {
                        if (name != null) {
                            if (matchesAny(
                                    name,
                                    bit
                                )
                            ) continue
                        } else if (name == bit) {
                            continue
                        }
                    }
                    if (adjustedIx == 0) {
                        bit = strings.formatStreet(bit)
                    }
                    val simpleLevel = adjustedIx <= 2

                    // Every kept part goes into the full line, and into either the primary or the
                    // secondary line, each joined with ", ".
                    val full = builders!!.address as StringBuilder
                    if (full.isNotEmpty()) {
                        full.append(", ")
                    }
                    full.append(bit)
                    val filterBuf: StringBuilder =
                        (if (simpleLevel) builders.primary else builders.secondary) as StringBuilder
                    if (filterBuf.isNotEmpty()) {
                        filterBuf.append(", ")
                    }
                    filterBuf.append(bit)

                    ixAdminIsCity = minOf(ixAdminIsCity, adjustedIx)
                }

                // With no name, a non-blank poiName is put at the front of both the full and
                // primary lines, unless the full line already contains it.
                if (name == null) {
                    val locality = addressInfo.poiName
                    if (locality != null && (builders!!.address as StringBuilder).lastIndexOf(locality) == -1) {
                        val primary = builders.primary as StringBuilder
                        val full = builders.address as StringBuilder
                        if (locality.trim { it <= ' ' }.isNotEmpty()) {
                            if (full.isNotEmpty()) {
                                full.insert(0, ", ")
                                full.insert(0, locality)
                            } else {
                                full.append(locality)
                            }
                            if (primary.isNotEmpty()) {
                                primary.insert(0, ", ")
                                primary.insert(0, locality)
                            } else {
                                primary.append(locality)
                            }
                        }
                    }
                }

                val primary = builders!!.primary as StringBuilder
                // When no part was written, formattedAddress is used instead, with a leading name
                // plus ", " removed. For example, name "Cafe" and "Cafe, 1 Main St" give "1 Main
                // St". The name is quoted so regex characters in it match literally.
                val copyStreetToNoStreet = (builders.address as StringBuilder).isEmpty()
                val full = builders.address as StringBuilder
                val secondary = builders.secondary as StringBuilder
                val address = if (copyStreetToNoStreet) {
                    val noAdmin: String? = addressInfo.formattedAddress
                    if (noAdmin == null) {
                        noAdmin
                    } else {
                        var result: String = noAdmin
                        name?.apply {
                            if (!Strings.hasText(this)
                                || !Strings.hasText(noAdmin)
                                || !noAdmin.startsWith(this)
                            ) {
                                result = noAdmin
                            } else {
                                // Drop the leading name from the fallback address.
                                val pattern: String = Pattern.quote(this) + ", "
                                result = noAdmin.replaceFirst(pattern.toRegex(), "")
                            }
                        }
                        result
                    }
                } else {
                    val candidates = full.toString()
                    candidates
                }

                // The primary line falls back to the full line. The secondary line is set only
                // when both the primary and secondary builders have text.
                parts.c = address
                parts.a = (if (primary.isEmpty()) parts.c
                else {
                    primary.toString()
                })
                parts.b = (if (secondary.isEmpty() || primary.isEmpty()) {
                    null
                } else {
                    secondary.toString()
                })

                // The builders live in the shared cache object, so they are cleared here or the
                // next call would append to this call's text.
                full.setLength(0)
                primary.setLength(0)
                secondary.setLength(0)
            }
        }
        val administrativeAreaCode = summary?.c
        val sub: String?
        val admin: String?
        val lat: Float?
        when (type?.ordinal) {
            0 -> {
                lat = if (location == null) null else location.accuracy
                if (completed) {
                    fillAddressLines(label, name, summary, type, location, lat, administrativeAreaCode)
                    return label
                }
                sub = strings!!.pinTitle()
                admin = strings.locationTitle()
            }
            1, 2 -> {
                lat = null
                if (completed) {
                    fillAddressLines(label, name, summary, type, location, null, administrativeAreaCode)
                    return label
                }
                sub = name ?: strings!!.locationTitle()
                admin = name?.let { strings!!.locationTitle() }
            }
            else -> {
                lat = null
                admin = null
                sub = null
            }
        }

        label.type = type
        label.title = sub
        label.subtitle = admin
        label.accuracy = lat
        label.completed = completed
        // fullAddress receives the summary's full line, or null when addressInfo was null.
        label.fullAddress = administrativeAreaCode
        label.separator = ", "
        return label
    }

    // True when every word of part starts like some word of name; a trailing '.' marks an abbreviation.
    private fun matchesAny(name: String, part: String): Boolean {
        val nameLower: String = name.lowercase(Locale.getDefault())
        val partLower: String = part.lowercase(Locale.getDefault())
        val nameToks: Array<String> = Pattern.compile(" ").split(nameLower)
        val partToks: Array<String> = Pattern.compile(" ").split(partLower)
        // Each part token must match some name token, either by one being a prefix of the other or
        // by differing only at a final '.'. For example, "st." matches "street" because the
        // mismatch falls on the last character, which is '.'.
        outer@ for (partTok in partToks) {
            val partLen: Int = partTok.length
            for (nameTok in nameToks) {
                val nameLen: Int = nameTok.length
                val min = minOf(partLen, nameLen)
                var i = 0
                while (i < min && partTok[i] == nameTok[i]) {
                    i++
                }
                // An empty token, as from doubled spaces, has a common length of 0 and so always
                // counts as matching.
                if (i >= min
                    || partTok[i] == '.' && i == partLen - 1
                    || nameTok[i] == '.' && i == nameLen - 1
                ) {
                    continue@outer
                }
            }
            return false
        }
        return true
    }

    /**
     * Parses a metadata resource into owner's composite source at most once per name, and returns
     * that composite whether or not anything was loaded.
     */
    fun loadResource(resourceName: String): MetadataSource {
        if (!(cache as ConcurrentHashMap<String, String>).containsKey(resourceName)) {
            // The unlocked check keeps repeat calls cheap, and the check inside the lock stops two
            // threads from parsing the same resource. The name is marked only after every region
            // is stored, so a parse failure leaves it unmarked and a later call retries.
            synchronized(this) {
                if (!(cache as ConcurrentHashMap<String, String>).containsKey(resourceName)) {
                    val regions: Collection<*>
                    try {
                        val stream: InputStream = (source as MetadataResourceLoader).loadMetadata(resourceName)
                        // The parser instance has to be present.
                        target as MetadataParser
                        regions = (target as MetadataParser).parse(stream)
                    } catch (e: IllegalArgumentException) {
                        throw IllegalStateException("Failed to read file $resourceName", e)
                    } catch (e: IllegalStateException) {
                        throw IllegalStateException("Failed to read file $resourceName", e)
                    }
                    for (item in regions) {
                        val valueMap = item as RegionMetadata
                        val composite = owner as CompositeMetadataSource
                        val regionMap = composite.regionMetadata as MetadataMap
                        // Entries whose key is "001" go to the non-geographic map; all others go
                        // to the region map.
                        if ((regionMap.keyProvider as KeyProvider).keyOf(valueMap) as String != "001") {
                            regionMap.put(valueMap)
                            continue
                        }
                        (composite.nonGeographicMetadata as MetadataMap).put(valueMap)
                    }
                    (cache as ConcurrentHashMap<String, String>).put(resourceName, resourceName)
                }
            }
        }
        return owner as CompositeMetadataSource
    }

    /**
     * Fills a completed label. The title comes from the first available of: name, the summary's
     * primary and secondary lines, formatted coordinates, or nothing.
     */
    fun fillAddressLines(
        label: AddressLabel,
        name: String?,
        summary: s_2?,
        type: MapPointType?,
        location: Location?,
        lat: Float?,
        fullAddress: String?
    ) {
        val formatter = owner as CoordinateFormatter?
        var title = name
        var subtitle: String? = null
        val separator: String
        // A name with text stays as the title, with the summary's full line as subtitle and a
        // single space as separator.
        if (Strings.hasText(name)) {
            if (summary != null) {
                val text = summary.c
                if (text != null) {
                    subtitle = text
                }
            }
            separator = " "
        } else if (summary != null && (summary.a != null || summary.b != null)) {
            // Without a usable name, the summary's primary line becomes the title and its
            // secondary line the subtitle.
            subtitle = summary.b
            separator = ", "
            title = summary.a
        } else if (location != null) {
            // With no summary text, the title is the coordinates formatted as "(lat, lon)" by
            // owner's formatter.
            title = "(${formatter!!.formatDecimal(location.latitude)}, ${formatter.formatDecimal(location.longitude)})"
            separator = ", "
        } else {
            (source as ErrorReporter).report(
                RuntimeException("Location is null for completed address.")
            )
            // With no location either, the problem is reported through source and the title is
            // left null; the label is still marked completed.
            separator = ", "
            title = null
        }
        label.type = type
        label.title = title
        label.subtitle = subtitle
        label.accuracy = lat
        label.completed = true
        label.fullAddress = fullAddress
        label.separator = separator
    }

    /**
     * Stores the collected annotations under the member signature only when at least one was
     * loaded, so unannotated members add no key.
     */
    override fun visitEnd() {
        val entries = target as ArrayList<*>
        if (entries.isNotEmpty()) {
            val map = (owner as MemberAnnotationCollector).memberAnnotations as HashMap<Any?, Any?>
            map.put(source as MemberSignature, entries)
        }
    }

    /**
     * The loader adds annotations into target's list, which visitEnd later files under the member.
     */
    override fun visitAnnotation(classId: ClassId, source: SourceElement): AnnotationArgumentVisitor? {
        return ((owner as MemberAnnotationCollector).loader as AnnotationLoader).loadAnnotation(
            classId,
            source,
            target as ArrayList<Any?>
        )
    }

    override fun visitParameterAnnotation(index: Int, classId: ClassId, source: SourceElement): AnnotationArgumentCollector {
        val memberSignature = this.source as MemberSignature
        // Parameter annotations are keyed by signature plus "@" and the index. For example,
        // signature "m" with index 2 gives key "m@2".
        val key = MemberSignature(memberSignature.signature + "@" + index)
        val collector = cache as MemberAnnotationCollector
        val memItems = collector.memberAnnotations as HashMap<Any?, Any?>
        // The list is created and stored before loading, so the key exists even if the loader adds
        // nothing, and later annotations on the same parameter share it.
        var items = memItems[key] as MutableList<Any?>?
        if (items == null) {
            items = ArrayList()
            memItems.put(key, items)
        }
        return (collector.loader as AnnotationLoader).loadAnnotation(classId, source, items)
    }

    /**
     * Evaluates each statement in the given scope and returns the last result.
     */
    fun evaluate(
        scope: ScriptScope,
        vararg statements: y3_2
    ): n_2 {
        // With no statements, n_2.j is returned. Otherwise the result is that of the last
        // statement.
        var result: n_2 = n_2.j
        for (elementNode in statements) {
            result = ValueConverter.convert(elementNode)
            k1_2.M(owner as ScriptScope)

            // Only o_2 and m_2 results are passed through source's evaluator with the caller's
            // scope; other values are returned as converted.
            if (result is o_2 || result is m_2) {
                result = (source as t_2).c(scope, result)
            }
        }

        return result
    }

    /**
     * Mode 2 sets up the script role: an evaluator in source, a root scope in owner, a child scope
     * in target and a registry in cache. Mode 8 fills the slots with fresh containers. Any other
     * mode sets only owner, to a FlingConnection bound to this instance.
     */
    constructor(mode: Int) {
        when (mode) {
            2 -> {
                val evaluator = t_2(0)
                source = evaluator
                val scope = ScriptScope(null, evaluator)
                owner = scope
                target = scope.createChild()
                val registry = y5_2(1)
                cache = registry
                // The root scope defines "require" over the registry and "runtime.counter"
                // starting at 0.0, and the registry's map gets "internal.platform".
                scope.define("require", x9_2(registry))
                (registry.a as HashMap<Any?, Any?>).put("internal.platform", f1_2.a)
                scope.define("runtime.counter", g_2(0.0))
            }
            8 -> {
                source = EntryList(0)
                target = SparseArray<Any?>()
                owner = BubbleState(null)
                cache = EntryList(0)
            }
            else -> owner = FlingConnection(this, 0)
        }
    }

    /**
     * The collector goes in both cache and owner because visitEnd reads owner while
     * visitParameterAnnotation reads cache. Each instance gets a fresh list for one member.
     */
    constructor(collector: MemberAnnotationCollector, signature: MemberSignature) {
        cache = collector
        owner = collector
        source = signature
        target = ArrayList<Any?>()
    }

    constructor(
        components: JavaResolverComponents,
        typeParameterResolver: TypeParameterResolver,
        delegateForDefaultTypeQualifiers: Lazy<JavaTypeQualifiersByElementType?>
    ) {
        source = components
        target = typeParameterResolver
        owner = delegateForDefaultTypeQualifiers
        // The TypeResolver is given this instance, so it must be built after the other slots are
        // set.
        cache = TypeResolver(this, typeParameterResolver)
    }

    /**
     * Leaves every slot null; a role's slots must be assigned before any of its methods are
     * called.
     */
    constructor()

    private companion object {
        private const val FRIENDLY_FILTER_LENGTH = 8
    }
}
