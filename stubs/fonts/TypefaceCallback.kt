// Stands in for a shrunk font-loading callback (package named by its caller, support.DelegateAdapter):
// onTypeface is called with the loaded typeface, null where none could be loaded.
package fonts

import android.graphics.Typeface

interface TypefaceCallback {
    fun onTypeface(typeface: Typeface?)
}
