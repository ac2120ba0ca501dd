// Stands in for HideBottomViewOnScrollBehavior's current animation (currentAnimator) under the shrunk
// name `k` that app.support.AnimatorCallbackAdapter kind 6 (the library's own slide end listener, merged
// into the app's class) clears when a slide ends. The served Material 1.4.0 keeps the field private
// (only its own listener reaches it, through a synthetic accessor), so each behavior's value is kept
// here, weakly held, beside it; its own listener still clears the served field.
package com.google.android.material.behavior

import android.view.ViewPropertyAnimator
import java.util.WeakHashMap

private val currentAnimators = WeakHashMap<HideBottomViewOnScrollBehavior<*>, ViewPropertyAnimator?>()

var HideBottomViewOnScrollBehavior<*>.k: ViewPropertyAnimator?
    get() = synchronized(currentAnimators) { currentAnimators[this] }
    set(value) {
        synchronized(currentAnimators) {
            if (value == null) currentAnimators.remove(this) else currentAnimators[this] = value
        }
    }
