package support

import android.graphics.Typeface

/**
 * A text state that takes a typeface once it has loaded (DelegateAdapter's font callback hands it on):
 * updateTypeface returns whether the typeface changed, and refresh lays the text out again
 * (force = true even where nothing changed).
 */
interface SuccessState {
    fun updateTypeface(typeface: Typeface?): Boolean

    fun refresh(force: Boolean)
}
