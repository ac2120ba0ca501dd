/*
 * Rebuilds many different value types from an Android Parcel, and the integer kind fixed at
 * construction chooses which one, so this single class can serve as the CREATOR for each of those
 * types. createFromParcel switches on kind and reads fields in a fixed order that must match the
 * order the matching writer used. Most branches read a flat sequence of values. Kinds 1 to 5
 * instead read a delimited block through ParcelReader and pick fields by their header. Nested
 * values are read by calling other creators, such as Token.CREATOR and the CREATOR fields of
 * protocol and model types, partway through the same stream. newArray uses the same kind to build
 * a typed array, and both methods send any unlisted kind to the ToggleHolder branch.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.identity.intents.model.UserAddress
import com.stripe.android.model.BankAccount
import model.Origin
import model.Reason
import model.Region
import model.Source
import model.Stage
import model.Target
import reader.ParcelReader
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

@Suppress("CyclomaticComplexMethod")
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    @Suppress("LongMethod", "DEPRECATION")
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        6 -> {
            val id = source.readString()
            val version = source.readString()
            val number = source.readString()
            val invoice = Token.CREATOR.createFromParcel(source)
            val secret = source.readString()
            val status = source.readString()
            // Optional enums are stored as an int presence flag followed by the constant's name. A
            // flag of 0 gives null. Any other flag reads the name and maps it with valueOf, which
            // throws if the name is null (through !!) or is not a constant of the enum.
            val mode = if (0 == source.readInt()) null else protocol.Mode.valueOf(source.readString()!!)
            val proof = source.readString()
            // n1 is only a presence flag: 0 gives a null list and nothing more is read. Otherwise
            // a second int holds the element count, so an empty but present list arrives as a
            // nonzero flag followed by 0.
            val n1 = source.readInt()
            val tags1 = if (0 == n1) null
            else {
                val n2 = source.readInt()
                List(n2, { protocol.Tag.CREATOR.createFromParcel(source) })
            }
            // Nullable Booleans use up to two ints. A first int of 0 means null and nothing more
            // is read; otherwise the second int is the value, with any nonzero value meaning true.
            // For example, 1 then 0 gives false.
            val three = if (0 == source.readInt()) null else 0 != source.readInt()
            val four = if (0 == source.readInt()) null else 0 != source.readInt()
            val five = if (0 == source.readInt()) null else 0 != source.readInt()
            // The arguments are passed in the same order they were read, so adding a field means
            // changing both the read sequence and this call.
            protocol.Payment(
                id,
                version,
                number,
                invoice,
                secret,
                status,
                mode,
                proof,
                tags1,
                three,
                four,
                five
            )
        }
        7 -> {
            val legal = source.readString()
            val content = source.readString()
            protocol.Line(
                legal,
                content
            )
        }
        8 -> {
            val name = source.readString()
            val id = source.readString()
            val status = source.readString()
            val label = source.readString()
            val phase = if (0 == source.readInt()) null else protocol.Phase.valueOf(source.readString()!!)
            // reject and emit are plain Booleans with no presence flag: a single int, where
            // nonzero means true.
            val reject = 0 != source.readInt()
            val reject_legal = source.readString()
            val reject_content = source.readString()
            val emit_legal = source.readString()
            val emit_content = source.readString()
            val emit = 0 != source.readInt()
            val n1 = source.readInt()
            val emit_amount = if (0 == n1) null
            else {
                val n1_1 = source.readInt()
                List(n1_1, { protocol.Line.CREATOR.createFromParcel(source) })
            }
            val avoid_legal = source.readString()
            val avoid_content = source.readString()
            // start_detail and cancel_detail each carry a presence flag, but close_token below
            // does not, so a Token is always read at that point of the stream.
            val start_detail = if (0 == source.readInt()) null else protocol.Detail.CREATOR.createFromParcel(source)
            val n2 = source.readInt()
            val tags = if (0 == n2) null
            else {
                val n2_1 = source.readInt()
                List(n2_1, { protocol.Tag.CREATOR.createFromParcel(source) })
            }
            val cancel_legal = source.readString()
            val cancel_code = source.readString()
            val cancel_type = source.readString()
            val cancel_content = source.readString()
            val cancel_detail = if (0 == source.readInt()) null else protocol.Detail.CREATOR.createFromParcel(source)
            val close_legal = source.readString()
            val close_token = Token.CREATOR.createFromParcel(source)
            val close_bank = source.readString()
            val close_code = source.readString()
            val close_type = source.readString()
            val close_content = source.readString()
            val close_install = source.readString()
            protocol.Order(
                name,
                id,
                status,
                label,
                phase,
                reject,
                reject_legal,
                reject_content,
                emit_legal,
                emit_content,
                emit,
                emit_amount,
                avoid_legal,
                avoid_content,
                start_detail,
                tags,
                cancel_legal,
                cancel_code,
                cancel_type,
                cancel_content,
                cancel_detail,
                close_legal,
                close_token,
                close_bank,
                close_code,
                close_type,
                close_content,
                close_install
            )
        }
        9 -> {
            val title = source.readString()
            val speech = source.readString()
            val intro = source.readString()
            protocol.Detail(
                title,
                speech,
                intro
            )
        }
        10 -> {
            val name = source.readString()
            val args = source.readString()
            val id = source.readString()
            val code = source.readString()
            val head = if (0 == source.readInt()) null else protocol.Level.valueOf(source.readString()!!)
            val subtype = source.readString()
            val speech = source.readString()
            val content = source.readString()
            val mime = source.readString()
            // raw2 is the only optional value here that is read through a creator rather than as a
            // string or enum name.
            val raw2 = if (0 == source.readInt()) null else Token.CREATOR.createFromParcel(source)
            protocol.Response(
                name,
                args,
                id,
                code,
                head,
                subtype,
                speech,
                content,
                mime,
                raw2
            )
        }
        0 -> {
            val token = source.readString()
            Token(token)
        }
        3 -> {
            // readHeader returns the position where this block ends. The loop reads one header int
            // before each field and stops when the data position reaches that end.
            val scratch = ParcelReader.readHeader(source)
            var token: String? = null
            while (source.dataPosition() < scratch) {
                val header = source.readInt()
                // Only a field whose header has low 16 bits equal to 1 is kept, and every other
                // field is handed to skipField. If that field appears twice, the later value wins;
                // if it is absent, token stays null.
                if (header.toChar() != '\u0001') {
                    ParcelReader.skipField(source, header)
                    continue
                }
                token = ParcelReader.readString(source, header)
            }
            // finishHeader gets the same end position, and it runs after the loop, before the
            // record is built.
            ParcelReader.finishHeader(source, scratch)
            val single = records.Single()
            single.token = token
            single
        }
        4 -> {
            val scratch = ParcelReader.readHeader(source)
            // Every field is handed to skipField, so the block is consumed but none of its content
            // reaches the Blank instance.
            while (source.dataPosition() < scratch) {
                val header = source.readInt()
                ParcelReader.skipField(source, header)
            }
            ParcelReader.finishHeader(source, scratch)
            records.Blank()
        }
        13 -> {
            val account = model.Account.CREATOR.createFromParcel(source)
            val amount = source.readInt()
            // Unlike the optional enums elsewhere, direction has no presence flag, so a name must
            // always be present here.
            val direction = model.Category.valueOf(source.readString()!!)
            val category = source.readString()
            model.Transfer(
                account,
                amount,
                direction,
                category
            )
        }
        17 -> {
            val name = source.readString()
            val number = source.readString()
            model.Account(
                name,
                number
            )
        }
        20 -> {
            val scope: model.Kind
            scope = model.Kind.valueOf(source.readString()!!)
            val pools: Set<String?>
            // The set is read as a count followed by that many strings, stored in a LinkedHashSet
            // that keeps first-seen order and drops repeats. A count of 3 with "a", "b", "a"
            // yields {a, b}, yet all three strings are still consumed. A count of 0 makes the
            // range 0..-1, which is empty, so nothing is read.
            pools = source.let { pk ->
                val n1: Int = pk.readInt()
                val array = LinkedHashSet<String?>(n1)
                IntProgression
                    .fromClosedRange(0, n1 - 1, 1)
                    .forEach { i ->
                        (array as MutableCollection<String?>)
                            .addAll(setOf<String?>(pk.readString()))
                    }
                array as Set<String?>
            }
            val name: String?
            name = source.readString()
            val max: Int
            max = source.readInt()
            val debug: Int
            debug = source.readInt()
            val fail: String?
            fail = source.readString()
            val root: String?
            root = source.readString()
            val pack: model.Contact?
            pack = if (0 != source.readInt()) model.Contact.CREATOR.createFromParcel(source) else null
            val auth: String?
            auth = source.readString()
            val agent: model.Owner?
            agent = if (0 != source.readInt()) model.Owner.CREATOR.createFromParcel(source) else null
            // The map argument is read last, after agent: a presence flag, then a count, then
            // alternating key and value strings. put overwrites on a repeated key, so keys a, a
            // with values 1, 2 leave the single entry a=2.
            model.Session(scope, pools, name, max, debug, fail, root, pack, auth, agent,
                if (0 != source.readInt()) source.let { p ->
                    val n: Int = p.readInt()
                    val array: MutableMap<String?, String?> = LinkedHashMap<String?, String?>(n)
                    IntProgression
                        .fromClosedRange(0, n - 1, 1)
                        .forEach { _ ->
                            array.put(p.readString(), p.readString())
                        }
                    array
                }
                else null
            )
        }
        23 -> {
            // readParcelable takes the class loader passed here to load the stored class, and it
            // returns null when null was written.
            val group = source.readParcelable<model.Contact>(model.Group::class.java.classLoader)
            val path = source.readString()
            val alias = source.readString()
            val tag2 = source.readString()
            val status = source.readString()
            model.Group(
                group,
                path,
                alias,
                tag2,
                status
            )
        }
        1 -> {
            // Fields may arrive in any order, and headers that match no case go to skipField. Any
            // field absent from the block keeps its initial value: null for the strings and false
            // for fourteenth.
            val scratch = ParcelReader.readHeader(source)
            var second: String? = null
            var third: String? = null
            var fourth: String? = null
            var fifth: String? = null
            var sixth: String? = null
            var seventh: String? = null
            var eighth: String? = null
            var ninth: String? = null
            var tenth: String? = null
            var eleventh: String? = null
            var twelfth: String? = null
            var thirteenth: String? = null
            var fourteenth = false
            var fifteenth: String? = null
            var sixteenth: String? = null
            // Each local is named after the field number carried in the low 16 bits of its header.
            while (source.dataPosition() < scratch) {
                val header = source.readInt()
                when (header.toChar()) {
                    '\u0002' -> second = ParcelReader.readString(source, header)
                    '\u0003' -> third = ParcelReader.readString(source, header)
                    '\u0004' -> fourth = ParcelReader.readString(source, header)
                    '\u0005' -> fifth = ParcelReader.readString(source, header)
                    '\u0006' -> sixth = ParcelReader.readString(source, header)
                    '\u0007' -> seventh = ParcelReader.readString(source, header)
                    '\b' -> eighth = ParcelReader.readString(source, header)
                    '\t' -> ninth = ParcelReader.readString(source, header)
                    '\n' -> tenth = ParcelReader.readString(source, header)
                    '\u000b' -> eleventh = ParcelReader.readString(source, header)
                    '\u000c' -> twelfth = ParcelReader.readString(source, header)
                    '\r' -> thirteenth = ParcelReader.readString(source, header)
                    '\u000e' -> fourteenth = ParcelReader.readBoolean(source, header)
                    '\u000f' -> fifteenth = ParcelReader.readString(source, header)
                    '\u0010' -> sixteenth = ParcelReader.readString(source, header)
                    else -> ParcelReader.skipField(source, header)
                }
            }
            ParcelReader.finishHeader(source, scratch)
            // Properties are filled by field number: field 2 goes to a, field 3 to b, and so on
            // through field 16 to r0, with field 14 the only Boolean.
            val address = UserAddress()
            address.a = second
            address.b = third
            address.c = fourth
            address.d = fifth
            address.e = sixth
            address.f = seventh
            address.i = eighth
            address.v = ninth
            address.w = tenth
            address.X = eleventh
            address.Y = twelfth
            address.Z = thirteenth
            address.p0 = fourteenth
            address.q0 = fifteenth
            address.r0 = sixteenth
            address
        }
        2 -> {
            // Only fields 1 and 2 are kept; either one missing leaves the matching property null.
            val scratch = ParcelReader.readHeader(source)
            var first: String? = null
            var second: String? = null
            while (source.dataPosition() < scratch) {
                val header = source.readInt()
                when (header.toChar()) {
                    '\u0001' -> first = ParcelReader.readString(source, header)
                    '\u0002' -> second = ParcelReader.readString(source, header)
                    else -> ParcelReader.skipField(source, header)
                }
            }
            ParcelReader.finishHeader(source, scratch)
            val pair = records.TextPair()
            pair.first = first
            pair.second = second
            pair
        }
        5 -> {
            val scratch = ParcelReader.readHeader(source)
            // As in kind 4, the whole block is skipped and the returned Empty carries nothing from
            // it.
            while (source.dataPosition() < scratch) {
                val header = source.readInt()
                ParcelReader.skipField(source, header)
            }
            ParcelReader.finishHeader(source, scratch)
            records.Empty()
        }
        11 -> {
            val name = source.readString()
            val id = source.readString()
            val flag = 0 != source.readInt()
            // Unlike the lists in kinds 6 and 8, this map has no presence flag: the count comes
            // straight after flag, so the map is never null. A count of 0 gives an empty map.
            val n = source.readInt()
            val entries = LinkedHashMap<String?, String?>(n)
            repeat(n) {
                entries.put(source.readString(), source.readString())
            }
            protocol.Tag(name, id, flag, entries)
        }
        12 -> {
            val first = source.readString()
            val second = source.readString()
            val third = source.readString()
            // The long is read fourth but passed first to the constructor, so the order in the
            // stream and the order of arguments differ here.
            val number = source.readLong()
            items.Entry(number, first, second, third)
        }
        // Kotlin evaluates arguments left to right, so the six strings are read in the
        // constructor's parameter order.
        14 -> model.Contact(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )
        15 -> {
            val text = source.readString()
            model.Note(text)
        }
        // Type uses the flag-first pattern, while Status has the same meaning written as 0 !=
        // flag. Both read a name only when their flag is nonzero.
        16 -> model.BankDetails(
            source.readString(),
            source.readString(),
            if (0 == source.readInt()) null else BankAccount.Type.valueOf(source.readString()!!),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (0 != source.readInt()) BankAccount.Status.valueOf(source.readString()!!) else null
        )
        // The two leading Ints are nullable, each stored as a flag and then the value. model.Kind
        // in the middle has no flag, so it is required.
        18 -> model.Details(
            if (0 == source.readInt()) null else source.readInt(),
            if (0 == source.readInt()) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            model.Kind.valueOf(source.readString()!!),
            if (0 == source.readInt()) null else model.Variant.valueOf(source.readString()!!),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (0 != source.readInt()) Target.valueOf(source.readString()!!) else null
        )
        19 -> {
            // After the descriptor comes a count and then that many Transfers, read back to back
            // through Transfer.CREATOR with no per-element flag.
            val descriptor = source.readParcelable<core.Descriptor>(model.TransferList::class.java.classLoader)
            val count = source.readInt()
            val transfers = ArrayList<model.Transfer>(count)
            repeat(count) {
                transfers.add(model.Transfer.CREATOR.createFromParcel(source))
            }
            model.TransferList(descriptor, transfers)
        }
        21 -> {
            val name = source.readString()
            val state = if (0 == source.readInt()) null else model.State.valueOf(source.readString()!!)
            val region = if (0 != source.readInt()) Region.valueOf(source.readString()!!) else null
            val value = source.readString()
            model.Option(name, state, region, value)
        }
        // Every readParcelable here uses Profile's class loader. The two nullable Booleans are
        // stored the same way, flag then value, even though one of them writes the null case
        // second.
        22 -> model.Profile(
            source.readParcelable<Origin>(model.Profile::class.java.classLoader),
            source.readString(),
            source.readParcelable<Stage>(model.Profile::class.java.classLoader),
            source.readString(),
            source.readString(),
            source.readString(),
            if (0 == source.readInt()) null else 0 != source.readInt(),
            0 != source.readInt(),
            source.readParcelable<Reason>(model.Profile::class.java.classLoader),
            source.readString(),
            source.readParcelable<model.Holder>(model.Profile::class.java.classLoader),
            if (0 == source.readInt()) null else model.Channel.valueOf(source.readString()!!),
            if (0 == source.readInt()) null else model.Group.CREATOR.createFromParcel(source),
            source.readString(),
            if (0 != source.readInt()) 0 != source.readInt() else null,
            source.readString(),
            source.readParcelable<Source>(model.Profile::class.java.classLoader),
            source.readParcelable<model.Option>(model.Profile::class.java.classLoader),
            source.readString()
        )
        // This follows the same patterns as kind 22, using Summary's class loader, with one plain
        // Boolean and one nullable Boolean.
        24 -> model.Summary(
            source.readString(),
            source.readString(),
            source.readParcelable<Origin>(model.Summary::class.java.classLoader),
            source.readString(),
            0 != source.readInt(),
            source.readString(),
            source.readParcelable<model.Holder>(model.Summary::class.java.classLoader),
            if (0 == source.readInt()) null else 0 != source.readInt(),
            source.readString(),
            source.readParcelable<Reason>(model.Summary::class.java.classLoader),
            source.readParcelable<Source>(model.Summary::class.java.classLoader),
            source.readParcelable<model.Option>(model.Summary::class.java.classLoader),
            source.readString()
        )
        25 -> {
            val first = source.readString()
            val second = source.readString()
            model.Link(first, second)
        }
        26 -> {
            // The Item is read through readParcelable, so it may be null, and it is wrapped as is.
            val item = source.readParcelable<model.Item>(model.Holder::class.java.classLoader)
            model.Holder(item)
        }
        27 -> {
            val first = source.readString()
            val second = source.readString()
            val flag = 0 != source.readInt()
            model.Item(first, second, flag)
        }
        28 -> {
            val enabled = 0 != source.readInt()
            model.Toggle(enabled)
        }
        else -> {
            // Every kind not matched above, including negative values, reads a Toggle through its
            // creator and wraps it.
            val toggle = model.Toggle.CREATOR.createFromParcel(source)
            model.ToggleHolder(toggle)
        }
    }

    @Suppress("DEPRECATION")
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        13 -> arrayOfNulls<model.Transfer>(size)
        17 -> arrayOfNulls<model.Account>(size)
        20 -> arrayOfNulls<model.Session>(size)
        23 -> arrayOfNulls<model.Group>(size)
        7 -> arrayOfNulls<protocol.Line>(size)
        9 -> arrayOfNulls<protocol.Detail>(size)
        10 -> arrayOfNulls<protocol.Response>(size)
        1 -> arrayOfNulls<UserAddress>(size)
        8 -> arrayOfNulls<protocol.Order>(size)
        6 -> arrayOfNulls<protocol.Payment>(size)
        3 -> arrayOfNulls<records.Single>(size)
        0 -> arrayOfNulls<Token>(size)
        4 -> arrayOfNulls<records.Blank>(size)
        2 -> arrayOfNulls<records.TextPair>(size)
        5 -> arrayOfNulls<records.Empty>(size)
        11 -> arrayOfNulls<protocol.Tag>(size)
        12 -> arrayOfNulls<items.Entry>(size)
        14 -> arrayOfNulls<model.Contact>(size)
        15 -> arrayOfNulls<model.Note>(size)
        16 -> arrayOfNulls<model.BankDetails>(size)
        18 -> arrayOfNulls<model.Details>(size)
        19 -> arrayOfNulls<model.TransferList>(size)
        21 -> arrayOfNulls<model.Option>(size)
        22 -> arrayOfNulls<model.Profile>(size)
        24 -> arrayOfNulls<model.Summary>(size)
        25 -> arrayOfNulls<model.Link>(size)
        26 -> arrayOfNulls<model.Holder>(size)
        27 -> arrayOfNulls<model.Item>(size)
        28 -> arrayOfNulls<model.Toggle>(size)
        else -> arrayOfNulls<model.ToggleHolder>(size)
    }
}
