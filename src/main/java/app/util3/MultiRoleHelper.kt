/*
 * Converts and reads values for many unrelated callback interfaces, with the integer kind choosing
 * the branch wherever behaviour differs. Only toString, parse and getFlagValue read kind; the
 * other overrides behave the same for every instance. The secondary constructors ignore their
 * arguments and fix kind at 2 or 20. The companion holds preset instances whose kinds match the
 * getFlagValue branches, plus builders that turn UTF-8 text, raw arrays, Base64 or hex into l
 * values. No call order is needed between members, except that instance2 shares
 * AnalyticsManager.instance with any other code that sets it.
 */
package app.util3

import a3.FieldFormatter
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.CamcorderProfileSource
import app.analytics2.FlagStore as FlagHolder
import app.callback2.AdapterCallback
import app.core4.ListMerger
import app.scheme.EntropyConfigScheme
import app.util2.ParseUtils
import com.bumptech.glide.load.Option.CacheKeyUpdater as DigestUpdater
import com.google.android.gms.internal.measurement.b9
import com.google.android.gms.internal.measurement.c9
import com.google.android.gms.internal.measurement.d9_2
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7_2
import com.google.android.gms.internal.measurement.l7_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.n7_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.movi.taxi.partner.R
import com.google.firebase.components.ComponentContainer as ContainerLoader
import d5.SummarySource
import d9.AnalyticsConfig
import d9.AnalyticsManager
import appcontext.AppContextHolder
import df.ComponentFactory
import di.SessionValueReader
import kotlin.reflect.KClass
import fk.AddressResolver
import fk.ResolveResult
import fm.ItemConsumer
import functions.ResultListener
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult as ScanResult
import kotlinx.serialization.SerializationStrategy
import gk.ResolvedAddress
import i6.ContextManager
import j6.ScrollObserver
import java.security.MessageDigest
import kotlin.collections.Map as l0_2
import kotlin.jvm.internal.n0_2
import library.throttle.LibrariesThrottleConfig
import library.throttle.LibraryThrottleConfig
import io.reactivex.rxjava3.functions.Predicate as ObjectFilter
import pa0.l
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions as PermissionChecker
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy as PermissionProvider
import parsing.ValueParser
import json.JsonArray
import json.JsonObject
import netrequest.NetworkRequestParser.SectionParser
import zh.Session

/**
 * kind is fixed at construction; kind 1 makes parse read trash and ping settings, kind 14 changes
 * toString, and kinds 25 to 29 pick a flag in getFlagValue.
 */
class MultiRoleHelper(@JvmField val kind: Int) :
        ItemConsumer, ComponentFactory, DigestUpdater<Any>, SummarySource, SessionValueReader,
        AddressResolver, ResultListener, ScrollObserver, ObjectFilter<Any>, AdapterCallback,
        PermissionProvider, CamcorderProfileSource, SectionParser {

    /**
     * valueParser is not used; kind 2 sends parse to parseKeyedEntries.
     */
    constructor(valueParser: ValueParser) : this(2)

    /**
     * All five maps are ignored; kind 20 also falls into the parseKeyedEntries branch of parse.
     */
    constructor(class2ContextualFactory: l0_2<*, *>, polyBase2Serializers: l0_2<*, *>, polyBase2DefaultSerializerProvider: l0_2<*, *>, polyBase2NamedSerializers: l0_2<*, *>, polyBase2DefaultDeserializerProvider: l0_2<*, *>) : this(20)

    override fun toString(): String {
        // Only kind 14 gets a fixed name; every other kind uses the default identity string.
        return when (kind) {
            14 -> {
                "EmptyConsumer"
            }
            else -> {
                super.toString()
            }
        }
    }

    override fun accept(value: Any?) {

    }

    /**
     * Leaves the digest unchanged, so this option adds no bytes to a cache key.
     */
    override fun update(bytes: ByteArray, value: Any, digest: MessageDigest) {

    }

    override fun extract(session: Session): Any? {
        return session.value
    }

    override fun create(container: ContainerLoader?): Any? {
        // A null container fails with NullPointerException at the !!; FirebaseApp, Context and
        // Subscriber are all taken from the same container.
        return com.google.firebase.analytics.connector.AnalyticsConnectorImpl.getInstance(container!!.get(com.google.firebase.FirebaseApp::class.java), container.get(Context::class.java), container.get(com.google.firebase.events.Subscriber::class.java))
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        // A preference that is not an EditTextPreference throws ClassCastException here.
        val editTextPreference: Preference = preference as EditTextPreference
        // TextUtils.isEmpty is true for both null and empty text, so either case shows the not_set
        // string; any other text returns null.
        return when (TextUtils.isEmpty((editTextPreference as EditTextPreference).text)) {
            true -> {
                editTextPreference.a.getString(R.string.not_set)
            }
            else -> {
                null
            }
        }
    }

    override fun onScrollLimit(index: Int, offset: Int, extent: Int, reached: Boolean) {

    }

    override fun onScrollProgress(index: Int, offset: Int, extent: Int, total: Int) {

    }

    override fun bindItemView(position: Int, recyclerView: RecyclerView) {
        // With a LinearLayoutManager the target is offset so an item as wide as the first visible
        // child is centred; other managers only get a plain scroll.
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            // With no visible item (-1) nothing scrolls at all.
            if (firstPosition != -1) {
                val child: View? = layoutManager.findViewByPosition(firstPosition)
                val itemWidth = child?.width ?: 0
                // Example: a 1080-wide layout with a 360-wide first child gives offset (1080 -
                // 360) / 2 = 360; a missing child counts as width 0, giving 540.
                val averageItemPadding = (layoutManager.width - itemWidth) / 2
                // Pending position and offset set, saved anchor dropped, relayout requested.
                layoutManager.scrollToPositionWithOffset(position, averageItemPadding)
            }
            return
        }
        recyclerView.scrollToPosition(position)
    }

    /**
     * Returns the adapter position of the child whose horizontal centre lies nearest the layout's
     * middle, or -1 for other managers or no children.
     */
    override fun getItemType(layoutManager: RecyclerView.LayoutManager): Int {
        var activePosition = -1
        if (layoutManager is LinearLayoutManager) {
            val middle = layoutManager.width / 2
            val count = layoutManager.childCount
            var min = Integer.MAX_VALUE
            for (index in 0 until count) {
                val child: View = layoutManager.getChildAt(index)!!
                val right = child.right
                val diff = Math.abs((child.left + right) / 2 - middle)
                // Strict < keeps the earlier child on a tie. Example: width 1000, middle 500,
                // child centres 300 and 550 give diffs 200 and 50, so the second child wins.
                if (diff < min) {
                    activePosition = layoutManager.getPosition(child)
                    min = diff
                }
            }
        }
        return activePosition
    }

    override fun test(value: Any): Boolean {
        // Accepts every value.
        return true
    }

    override fun resolve(host: String?, port: Int, addressBytes: ByteArray?): ResolveResult {
        // Null bytes throw at the !!, and fewer than four bytes throw
        // ArrayIndexOutOfBoundsException.
        val bytes = addressBytes!!
        // Masking with 0xff turns signed bytes into 0..255, so byte -1 prints as 255, not -1.
        val first = bytes[0].toInt() and 0xff
        val second = bytes[1].toInt() and 0xff
        val third = bytes[2].toInt() and 0xff
        // The first three octets are joined with dots in the builder; the fourth octet and a dot
        // go to FieldFormatter.appendAndBuild with it.
        val address = FieldFormatter.appendAndBuild(bytes[3].toInt() and 0xff, ".",
                StringBuilder().append(first).append(".").append(second).append(".").append(third))
        return ResolvedAddress(host, port, address)
    }

    /**
     * Builds a map from each key of value to its parsed throttle config; a null object gives null,
     * and a null names() gives a config with an empty map.
     */
    fun parseKeyedEntries(value: JsonObject?): LibrariesThrottleConfig? {
        if (value == null) {
            return null
        }
        val collector = HashMap<String, LibraryThrottleConfig>()
        val names: JsonArray? = value.names()
        val list = ArrayList<String>()
        if (names != null) {
            var index = 0
            // All names are copied first, so any failure reading them surfaces as
            // IllegalArgumentException before any entry is parsed.
            try {
                while (index < names.values.size) {
                    list.add(names.getString(index))
                    index++
                }
            } catch (e: Throwable) {
                throw IllegalArgumentException(e)
            }
        }
        for (name in list) {
            val entry = ValueParser.parseThrottleConfig(value.get(name))
            // Entries that ValueParser.parseThrottleConfig rejects with null are left out of the
            // map.
            if (entry != null) {
                collector[name] = entry
            }
        }
        return LibrariesThrottleConfig(collector)
    }

    /**
     * Lazily creates the shared AnalyticsManager; the second read inside the lock stops a thread
     * that waited from replacing an instance another thread just stored.
     */
    fun instance2(): AnalyticsManager {
        val current = AnalyticsManager.instance
        if (current == null) {
            return synchronized(this) {
                var created = AnalyticsManager.instance
                if (created == null) {
                    val contextManager = ContextManager.getInstance(AppContextHolder.getApplicationContext())
                    val config = AnalyticsConfig(0)
                    created = AnalyticsManager(contextManager, config)
                    AnalyticsManager.instance = created
                }
                created
            }
        }
        return current
    }

    fun validate(baseClass: KClass<*>, value: Any): SerializationStrategy<*>? {
        if (!baseClass.isInstance(value)) {
            return null
        }
        n0_2.f(1, null)
        return null
    }

    override fun parse(value: Any?): Any? {
        // Kind 1 reads the trash and ping object; every other kind reads keyed throttle entries. A
        // non-null value that is not a JsonObject throws ClassCastException.
        return when (kind) {
            1 -> {
                parseTrashPing(value as JsonObject?)
            }
            else -> {
                parseKeyedEntries(value as JsonObject?)
            }
        }
    }

    /**
     * A non-zero local version selects -1 and skips the remote query; otherwise a non-zero remote
     * version selects 1, and if both are zero selection keeps ScanResult's default.
     */
    override fun selectModule(context: Context, permission: String, requester: PermissionChecker): ScanResult {
        val result = ScanResult()
        result.localVersion = requester.zza(context, permission)
        if (result.localVersion != 0) {
            result.selection = -1
            return result
        }
        result.remoteVersion = requester.zzb(context, permission, true)
        if (result.remoteVersion != 0) {
            result.selection = 1
        }
        return result
    }

    // Reads the measurement flag selected by kind.
    override fun getFlagValue(): Any? {
        // Kinds 25 and 26 return Booleans, 27 an Int, and 28 and any other kind a Long; a stored
        // value of another type throws ClassCastException at the cast.
        return when (kind) {
            25 -> {
                val flags = l7_2.b.a.a as m7_2
                val booleanValue = n7_2.b.b() as Boolean
                booleanValue
            }
            26 -> {
                val flagList = FlagHolder.flags
                val flags = b9.b.a.a as c9
                val enabled = d9_2.a.b() as Boolean
                enabled
            }
            // toInt keeps only the low 32 bits of the Long.
            27 -> {
                val flagList = FlagHolder.flags
                f7_2.b.get()
                (h7_2.q0.b() as Long).toInt()
            }
            28 -> {
                val flagList = FlagHolder.flags
                f7_2.b.get()
                h7_2.A.b() as Long
            }
            else -> {
                val flagList = FlagHolder.flags
                f7_2.b.get()
                h7_2.S.b() as Long
            }
        }
    }

    /**
     * The presets' kinds line up with getFlagValue branches 25 to 29; DEFAULT's kind 3 uses
     * parseKeyedEntries in parse; instance is mutable and starts null.
     */
    companion object {
        @JvmField
        var instance: MultiRoleHelper? = null
        @JvmField
        val DEFAULT: MultiRoleHelper = MultiRoleHelper(3)
        @JvmField
        val FIRST_BOOLEAN_FLAG = MultiRoleHelper(25)
        @JvmField
        val SECOND_BOOLEAN_FLAG = MultiRoleHelper(26)
        @JvmField
        val INT_FLAG = MultiRoleHelper(27)
        @JvmField
        val FIRST_LONG_FLAG = MultiRoleHelper(28)
        @JvmField
        val SECOND_LONG_FLAG = MultiRoleHelper(29)

        /**
         * Returns null for a null object or when ListMerger.allNull reports true for the pair;
         * otherwise a new scheme holds both values, and one of them may still be null.
         */
        @JvmStatic
        fun parseTrashPing(value: JsonObject?): EntropyConfigScheme? {
            if (value != null) {
                val trash = ListMerger.asString(value.opt("trash", null))
                val pingJitter = ParseUtils.parseLong(value.optString("ping_jitter", null))
                val values = arrayOf<Any?>(trash, pingJitter)
                when (ListMerger.allNull(values)) {
                    true -> {

                    }
                    else -> {
                        return EntropyConfigScheme().also {
                            it.pingJitter = pingJitter
                            it.trash = trash
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun encodeUtf8(s: String): l {
            // The bytes are the UTF-8 encoding of s, and s itself is also assigned to the result.
            val result = l(s.toByteArray(Charsets.UTF_8))
            result.c = s
            return result
        }

        @JvmStatic
        fun wrapBytes(sample: ByteArray): l {
            val empty = l.d
            val length = sample.size
            // Both bounds come from sample.size, so the range passed covers the whole array.
            pa0.b_2.f(sample.size, 0, length)
            return l(kotlin.collections.w_2.j(length, sample))
        }

        /**
         * Decodes standard or URL-safe Base64, skipping whitespace and trailing padding.
         * Returns null when the input holds an invalid character or a dangling sextet.
         */
        @JvmStatic
        fun decodeBase64(s: String): l? {
            val table = pa0.a_2.a
            var length = s.length
            // Trailing padding and whitespace are trimmed first. Example: "TWE=" leaves length 3.
            while (length > 0) {
                val last = s[length - 1]
                if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                    break
                }
                length--
            }
            // Upper bound of six bits per character, computed in Long so a huge length cannot
            // overflow the product; length 3 gives 18 / 8 = 2 bytes.
            val outSize = (length * 6L / 8L).toInt()
            var out = ByteArray(outSize)
            var inPos = 0
            var charCount = 0
            var word = 0
            var outPos = 0
            while (inPos < length) {
                var bits = s[inPos].code
                // Letters A to Z map to 0..25, a to z to 26..51 and digits to 52..61; plus or
                // minus gives 62 and slash or underscore gives 63, which covers both alphabets.
                if (bits in 65..90) {
                    bits -= 65
                } else if (bits in 97..122) {
                    bits -= 71
                } else if (bits in 48..57) {
                    bits += 4
                } else if (bits == 43 || bits == 45) {
                    bits = 62
                } else if (bits == 47 || bits == 95) {
                    bits = 63
                } else if (bits == 10 || bits == 13 || bits == 32 || bits == 9) {
                    inPos++
                    continue
                } else {
                    return null
                }
                // Each full group of four sextets fills 24 bits, which go out as three bytes; bits
                // above 24 are cut off by toByte.
                word = word shl 6 or bits
                charCount++
                if (charCount % 4 == 0) {
                    out[outPos++] = (word shr 16).toByte()
                    out[outPos++] = (word shr 8).toByte()
                    out[outPos++] = word.toByte()
                }
                inPos++
            }
            // One leftover character holds only 6 bits, too few for a byte, so the input is
            // rejected.
            when (charCount % 4) {
                1 -> {
                    return null
                }
                2 -> {
                    // Two leftover characters hold 12 bits; shifting left 12 then right 16 keeps
                    // their top 8 bits as one byte.
                    out[outPos++] = (word shl 12 shr 16).toByte()
                }
                3 -> {
                    // Three characters hold 18 bits. Example: "TWE" gives word 79236, shifted
                    // 5071104, whose bytes are 77 and 97, so "TWE=" decodes to "Ma".
                    val shifted = word shl 6
                    out[outPos++] = (shifted shr 16).toByte()
                    out[outPos++] = (shifted shr 8).toByte()
                }
            }
            // Whitespace inside the text makes the estimate too large, so the array is cut to the
            // bytes actually written.
            if (outPos != outSize) {
                out = out.copyOf(outPos)
            }
            return l(out)
        }

        @JvmStatic
        fun hex(s: String): l {
            // An odd length throws IllegalArgumentException, since each byte needs a pair of
            // characters.
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }

            // For each pair, the value from the first character is shifted left four bits and
            // added to the value from the second.
            return l(ByteArray(s.length / 2) {
                ((qa0.b_2.a(s[it * 2]) shl 4) + qa0.b_2.a(s[it * 2 + 1])).toByte()
            })
        }
    }
}
