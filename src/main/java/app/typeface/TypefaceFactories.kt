package app.typeface

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat

/** The typeface factory in use: AndroidX core's TypefaceCompat, which picks the platform's way. */
object TypefaceFactories {
    @JvmField
    val impl = Factory()

    class Factory {
        /** A typeface from the fetched font files in [style]; null when none can be made. */
        fun createFromFonts(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface? =
            TypefaceCompat.createFromFontInfo(context, null, fonts, style)
    }
}
