// Stands in for Material's smooth scroller under its shrunk name (x_2(context, kind)): a RecyclerView
// LinearSmoothScroller; `a` is its target position (RecyclerView.SmoothScroller's, set before
// startSmoothScroll). Callers (TaskRunnable kind 8, IdleScrollRunnable's list scroll) use kind 2 only.
package com.google.android.material.datepicker

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class x_2(context: Context, @JvmField val kind: Int) : LinearSmoothScroller(context) {
    var a: Int
        get() = targetPosition
        set(value) {
            targetPosition = value
        }
}
