package sliders

/**
 * Shows where a slide stands (SlideController's indicator): told, as a slide starts, how many steps
 * are left ([remaining]) and how many are done ([current]).
 */
interface SlideIndicator {
    fun update(remaining: Int, current: Int)
}
