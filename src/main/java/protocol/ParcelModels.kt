// The protocol models app.parcel.ParcelCreator kinds 6-11 build: plain value holders with the
// creator's fields, in its argument order; the CREATORs the creator itself reads hand on to it.
// The enums' constants are not shown anywhere (no writer or reader names one): none is written.
package protocol

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import app.parcel.Token

@Suppress("UNCHECKED_CAST")
private fun <T> creator(kind: Int): Parcelable.Creator<T> = ParcelCreator(kind) as Parcelable.Creator<T>

enum class Mode

enum class Phase

enum class Level

/** Kind 6 (the 3-D Secure challenge request data: app.analytics2.ParcelCreator's HeaderRecord). */
class Payment(
    @JvmField val id: String?,
    @JvmField val version: String?,
    @JvmField val number: String?,
    @JvmField val invoice: Token,
    @JvmField val secret: String?,
    @JvmField val status: String?,
    @JvmField val mode: Mode?,
    @JvmField val proof: String?,
    @JvmField val tags: List<Tag>?,
    @JvmField val three: Boolean?,
    @JvmField val four: Boolean?,
    @JvmField val five: Boolean?
) {
    companion object {
        /** Read by app.analytics2.ParcelCreator (the challenge records that hold one). */
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = creator(6)
    }
}

/** Kind 7: a legal text and its content. */
class Line(@JvmField val legal: String?, @JvmField val content: String?) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Line> = creator(7)
    }
}

/** Kind 8 (the 3-D Secure challenge response data: app.analytics2.ParcelCreator's SeedRecord). */
class Order(
    @JvmField val name: String?,
    @JvmField val id: String?,
    @JvmField val status: String?,
    @JvmField val label: String?,
    @JvmField val phase: Phase?,
    @JvmField val reject: Boolean,
    @JvmField val rejectLegal: String?,
    @JvmField val rejectContent: String?,
    @JvmField val emitLegal: String?,
    @JvmField val emitContent: String?,
    @JvmField val emit: Boolean,
    @JvmField val emitAmount: List<Line>?,
    @JvmField val avoidLegal: String?,
    @JvmField val avoidContent: String?,
    @JvmField val startDetail: Detail?,
    @JvmField val tags: List<Tag>?,
    @JvmField val cancelLegal: String?,
    @JvmField val cancelCode: String?,
    @JvmField val cancelType: String?,
    @JvmField val cancelContent: String?,
    @JvmField val cancelDetail: Detail?,
    @JvmField val closeLegal: String?,
    @JvmField val closeToken: Token,
    @JvmField val closeBank: String?,
    @JvmField val closeCode: String?,
    @JvmField val closeType: String?,
    @JvmField val closeContent: String?,
    @JvmField val closeInstall: String?
) {
    companion object {
        /** Read by app.analytics2.ParcelCreator (the challenge records that hold one). */
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = creator(8)
    }
}

/** Kind 9. */
class Detail(@JvmField val title: String?, @JvmField val speech: String?, @JvmField val intro: String?) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Detail> = creator(9)
    }
}

/**
 * Kind 10: an error's data (app.parcel.ProtocolError carries one and writes itself as it; the
 * 3-D Secure error data, app.analytics2.ParcelCreator's ErrorInfo). Writes itself in its kind's layout.
 */
class Response(
    @JvmField val name: String?,
    @JvmField val args: String?,
    @JvmField val id: String?,
    @JvmField val code: String?,
    @JvmField val head: Level?,
    @JvmField val subtype: String?,
    @JvmField val speech: String?,
    @JvmField val content: String?,
    @JvmField val mime: String?,
    @JvmField val token: Token?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(args)
        dest.writeString(id)
        dest.writeString(code)
        if (head == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(head.name)
        }
        dest.writeString(subtype)
        dest.writeString(speech)
        dest.writeString(content)
        dest.writeString(mime)
        if (token == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Token's own layout (kind 0): its one string.
            dest.writeString(token.value)
        }
    }

    companion object {
        /** Read by app.analytics2.ParcelCreator (the challenge records that hold one). */
        @JvmField
        val CREATOR: Parcelable.Creator<Response> = creator(10)
    }
}

/** Kind 11: a name, an id, a flag and string entries. */
class Tag(
    @JvmField val name: String?,
    @JvmField val id: String?,
    @JvmField val flag: Boolean,
    @JvmField val entries: Map<String?, String?>
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = creator(11)
    }
}
