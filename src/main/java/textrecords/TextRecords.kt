// The saved view states parcel.ParcelCreatorDispatcher kinds 18-22 build: each (Parcel) constructor
// is View.BaseSavedState's, which reads the super state first; the creator then reads the fields
// below in order, and writeToParcel writes them back in the same order.
package textrecords

import android.os.Parcel
import android.view.View

/** Kind 18: a text and a number. */
class TextFieldRecord(source: Parcel) : View.BaseSavedState(source) {
    @JvmField
    var text: String? = null

    @JvmField
    var number = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(text)
        out.writeInt(number)
    }
}

/** Kind 19: two texts and a number. */
class TextPairRecord(source: Parcel) : View.BaseSavedState(source) {
    @JvmField
    var firstText: String? = null

    @JvmField
    var secondText: String? = null

    @JvmField
    var number = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(firstText)
        out.writeString(secondText)
        out.writeInt(number)
    }
}

/** Kind 20: a number, a text, a number, a text. */
class IntTextRecord(source: Parcel) : View.BaseSavedState(source) {
    @JvmField
    var firstNumber = 0

    @JvmField
    var firstText: String? = null

    @JvmField
    var secondNumber = 0

    @JvmField
    var secondText: String? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(firstNumber)
        out.writeString(firstText)
        out.writeInt(secondNumber)
        out.writeString(secondText)
    }
}

/** Kind 21: four texts. */
class TextQuadRecord(source: Parcel) : View.BaseSavedState(source) {
    @JvmField
    var firstText: String? = null

    @JvmField
    var secondText: String? = null

    @JvmField
    var thirdText: String? = null

    @JvmField
    var fourthText: String? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(firstText)
        out.writeString(secondText)
        out.writeString(thirdText)
        out.writeString(fourthText)
    }
}

/** Kind 22: only the super state. */
class ParcelOnlyRecord(source: Parcel) : View.BaseSavedState(source)
