// Stands in for a shrunk font-loading callback (its caller, support.DelegateAdapter, names it in package `fonts`; kept as `fontcallback`, because a class folder `fonts/` on the class path hides the fonts of Robolectric's native graphics mode):
// onTypeface is called with the loaded typeface, null where none could be loaded.
package fontcallback

import android.graphics.Typeface

interface TypefaceCallback {
    fun onTypeface(typeface: Typeface?)
}
