// The models app.parcel.ParcelCreator kinds 13-29 build: plain value holders with the creator's
// fields, in its argument order; the CREATORs the creator reads hand on to it. The ones it reads
// with readParcelable are Parcelable and write themselves in their kind's layout. Origin, Stage,
// Reason and Source are read with readParcelable only (no kind builds them): their fields are not
// shown. The enums' constants are not shown anywhere (no writer or reader names one): none is written.
package model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import com.stripe.android.model.BankAccount

@Suppress("UNCHECKED_CAST")
private fun <T> creator(kind: Int): Parcelable.Creator<T> = ParcelCreator(kind) as Parcelable.Creator<T>

private fun Parcel.writeEnum(value: Enum<*>?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeString(value.name)
    }
}

enum class Category

enum class Kind

enum class Variant

enum class State

enum class Channel

enum class Target

enum class Region

interface Origin : Parcelable

interface Stage : Parcelable

interface Reason : Parcelable

interface Source : Parcelable

/** Kind 17: a name and a number. */
class Account(@JvmField val name: String?, @JvmField val number: String?) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = creator(17)
    }
}

/** Kind 13: an amount moved to or from an account. */
class Transfer(
    @JvmField val account: Account,
    @JvmField val amount: Int,
    @JvmField val direction: Category,
    @JvmField val category: String?
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transfer> = creator(13)
    }
}

/** Kind 20. */
class Session(
    @JvmField val scope: Kind,
    @JvmField val pools: Set<String?>,
    @JvmField val name: String?,
    @JvmField val max: Int,
    @JvmField val debug: Int,
    @JvmField val fail: String?,
    @JvmField val root: String?,
    @JvmField val pack: Contact?,
    @JvmField val auth: String?,
    @JvmField val agent: Owner?,
    @JvmField val extras: Map<String?, String?>?
)

/**
 * Kind 20's last-but-one field, read through its own CREATOR (no kind of this creator builds it):
 * by kind 20's shape (a card brand, logging tokens, number, expiry month and year, cvc, name, address,
 * currency, this, metadata) Stripe's card parameters, and this their networks, whose one field is
 * the preferred network (a nullable string, written as itself).
 */
class Owner(@JvmField val preferred: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(preferred)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Owner> = object : Parcelable.Creator<Owner> {
            override fun createFromParcel(source: Parcel): Owner = Owner(source.readString())

            override fun newArray(size: Int): Array<Owner?> = arrayOfNulls(size)
        }
    }
}

/** Kind 14: six texts. */
class Contact(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val third: String?,
    @JvmField val fourth: String?,
    @JvmField val fifth: String?,
    @JvmField val sixth: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
        dest.writeString(third)
        dest.writeString(fourth)
        dest.writeString(fifth)
        dest.writeString(sixth)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = creator(14)
    }
}

/** Kind 23. */
class Group(
    @JvmField val contact: Contact?,
    @JvmField val path: String?,
    @JvmField val alias: String?,
    @JvmField val tag: String?,
    @JvmField val status: String?
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Group> = creator(23)
    }
}

/** Kind 15: one text. */
class Note(@JvmField val text: String?)

/** Kind 16. */
class BankDetails(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val type: BankAccount.Type?,
    @JvmField val third: String?,
    @JvmField val fourth: String?,
    @JvmField val fifth: String?,
    @JvmField val sixth: String?,
    @JvmField val seventh: String?,
    @JvmField val eighth: String?,
    @JvmField val status: BankAccount.Status?
)

/** Kind 18. */
class Details(
    @JvmField val firstNumber: Int?,
    @JvmField val secondNumber: Int?,
    @JvmField val text1: String?,
    @JvmField val text2: String?,
    @JvmField val text3: String?,
    @JvmField val text4: String?,
    @JvmField val text5: String?,
    @JvmField val text6: String?,
    @JvmField val text7: String?,
    @JvmField val text8: String?,
    @JvmField val text9: String?,
    @JvmField val text10: String?,
    @JvmField val kind: Kind,
    @JvmField val variant: Variant?,
    @JvmField val text11: String?,
    @JvmField val text12: String?,
    @JvmField val text13: String?,
    @JvmField val text14: String?,
    @JvmField val text15: String?,
    @JvmField val text16: String?,
    @JvmField val target: Target?
)

/** Kind 19: a descriptor and the transfers under it. */
class TransferList(@JvmField val descriptor: core.Descriptor?, @JvmField val transfers: List<Transfer>)

/** Kind 21: a name, a state, a region and a value. */
class Option(
    @JvmField val name: String?,
    @JvmField val state: State?,
    @JvmField val region: Region?,
    @JvmField val value: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeEnum(state)
        dest.writeEnum(region)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = creator(21)
    }
}

/** Kind 22. */
class Profile(
    @JvmField val origin: Origin?,
    @JvmField val text1: String?,
    @JvmField val stage: Stage?,
    @JvmField val text2: String?,
    @JvmField val text3: String?,
    @JvmField val text4: String?,
    @JvmField val flag1: Boolean?,
    @JvmField val flag2: Boolean,
    @JvmField val reason: Reason?,
    @JvmField val text5: String?,
    @JvmField val holder: Holder?,
    @JvmField val channel: Channel?,
    @JvmField val group: Group?,
    @JvmField val text6: String?,
    @JvmField val flag3: Boolean?,
    @JvmField val text7: String?,
    @JvmField val source: Source?,
    @JvmField val option: Option?,
    @JvmField val text8: String?
)

/** Kind 24. */
class Summary(
    @JvmField val text1: String?,
    @JvmField val text2: String?,
    @JvmField val origin: Origin?,
    @JvmField val text3: String?,
    @JvmField val flag1: Boolean,
    @JvmField val text4: String?,
    @JvmField val holder: Holder?,
    @JvmField val flag2: Boolean?,
    @JvmField val text5: String?,
    @JvmField val reason: Reason?,
    @JvmField val source: Source?,
    @JvmField val option: Option?,
    @JvmField val text6: String?
)

/** Kind 25: two texts. */
class Link(@JvmField val first: String?, @JvmField val second: String?)

/** Kind 26: one item. */
class Holder(@JvmField val item: Item?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(item, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Holder> = creator(26)
    }
}

/** Kind 27: two texts and a flag. */
class Item(@JvmField val first: String?, @JvmField val second: String?, @JvmField val flag: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
        dest.writeInt(if (flag) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = creator(27)
    }
}

/** Kind 28: one switch. */
class Toggle(@JvmField val enabled: Boolean) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Toggle> = creator(28)
    }
}

/** The default kind: a holder of one [Toggle]. */
class ToggleHolder(@JvmField val toggle: Toggle)
