package alertdialog

import android.view.View

/** The map view's binding (app.map.ValueAnimatorListener kind 1 invalidates [view]'s parent on each frame). */
class MapViewBinding(@JvmField val view: View)
