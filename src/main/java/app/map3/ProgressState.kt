package app.map3

import app.model3.Point2

/**
 * A marker's moving position as app.map.ValueAnimatorListener kind 0 steps it: the point at an
 * animated fraction ([valueAt]), kept as [current] and handed to the marker, then the fraction
 * applied to the rest of the state ([applyFraction]). No implementer is shown; interface only.
 */
interface ProgressState {
    var current: Point2?
    fun valueAt(fraction: Float): Point2?
    fun applyFraction(fraction: Float)
}
