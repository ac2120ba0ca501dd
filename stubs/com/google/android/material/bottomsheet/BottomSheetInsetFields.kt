// Stands in for Material 1.7's BottomSheetBehavior inset fields and its updatePeekHeight, under the
// shrunk names that app.binding.TaggedHelper's window-insets listener (the library's own
// setWindowInsetsListener listener, merged into the app's class) reads and writes: w = insetTop,
// v = insetBottom, m = gestureInsetBottom, o / p / q = paddingBottom/Left/RightSystemWindowInsets,
// s / t / u = marginLeft/Right/TopSystemWindowInsets, M() = updatePeekHeight(false). The served
// Material 1.4.0 keeps the first six private (no getter or setter: its own insets listener applies
// them) and has no margin flags, so each behavior gets its own record here, held weakly; the flags
// start false, the library's defaults for a sheet whose layout sets none. M() is the library's
// non-animated step over the package's own fields (viewRef, state): a collapsed sheet that is laid
// out is laid out again, and that layout pass computes the collapsed offset anew.
package com.google.android.material.bottomsheet

import java.util.WeakHashMap

class BottomSheetInsetFields {
    @JvmField var insetTop = 0
    @JvmField var insetBottom = 0
    @JvmField var gestureInsetBottom = 0
    @JvmField var paddingBottomSystemWindowInsets = false
    @JvmField var paddingLeftSystemWindowInsets = false
    @JvmField var paddingRightSystemWindowInsets = false
    @JvmField var marginLeftSystemWindowInsets = false
    @JvmField var marginRightSystemWindowInsets = false
    @JvmField var marginTopSystemWindowInsets = false

    companion object {
        private val records = WeakHashMap<BottomSheetBehavior<*>, BottomSheetInsetFields>()

        @JvmStatic
        fun of(behavior: BottomSheetBehavior<*>): BottomSheetInsetFields = synchronized(records) {
            records.getOrPut(behavior) { BottomSheetInsetFields() }
        }
    }
}

var BottomSheetBehavior<*>.w: Int
    get() = BottomSheetInsetFields.of(this).insetTop
    set(value) { BottomSheetInsetFields.of(this).insetTop = value }

var BottomSheetBehavior<*>.v: Int
    get() = BottomSheetInsetFields.of(this).insetBottom
    set(value) { BottomSheetInsetFields.of(this).insetBottom = value }

var BottomSheetBehavior<*>.m: Int
    get() = BottomSheetInsetFields.of(this).gestureInsetBottom
    set(value) { BottomSheetInsetFields.of(this).gestureInsetBottom = value }

var BottomSheetBehavior<*>.o: Boolean
    get() = BottomSheetInsetFields.of(this).paddingBottomSystemWindowInsets
    set(value) { BottomSheetInsetFields.of(this).paddingBottomSystemWindowInsets = value }

var BottomSheetBehavior<*>.p: Boolean
    get() = BottomSheetInsetFields.of(this).paddingLeftSystemWindowInsets
    set(value) { BottomSheetInsetFields.of(this).paddingLeftSystemWindowInsets = value }

var BottomSheetBehavior<*>.q: Boolean
    get() = BottomSheetInsetFields.of(this).paddingRightSystemWindowInsets
    set(value) { BottomSheetInsetFields.of(this).paddingRightSystemWindowInsets = value }

var BottomSheetBehavior<*>.s: Boolean
    get() = BottomSheetInsetFields.of(this).marginLeftSystemWindowInsets
    set(value) { BottomSheetInsetFields.of(this).marginLeftSystemWindowInsets = value }

var BottomSheetBehavior<*>.t: Boolean
    get() = BottomSheetInsetFields.of(this).marginRightSystemWindowInsets
    set(value) { BottomSheetInsetFields.of(this).marginRightSystemWindowInsets = value }

var BottomSheetBehavior<*>.u: Boolean
    get() = BottomSheetInsetFields.of(this).marginTopSystemWindowInsets
    set(value) { BottomSheetInsetFields.of(this).marginTopSystemWindowInsets = value }

/** updatePeekHeight(false): a laid-out collapsed sheet is laid out again (its collapsed offset recomputed). */
fun BottomSheetBehavior<*>.M() {
    val ref = BottomSheetPackageAccess.viewRef(this) ?: return
    if (BottomSheetPackageAccess.state(this) == BottomSheetBehavior.STATE_COLLAPSED) {
        ref.get()?.requestLayout()
    }
}
