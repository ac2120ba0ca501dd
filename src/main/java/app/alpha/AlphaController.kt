package app.alpha

import android.view.View

/** Fades [view]: app.map.ValueAnimatorListener kind 3 sets its alpha to each animated value. */
class AlphaController(@JvmField val view: View)
