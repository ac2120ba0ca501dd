package app.dimens

/**
 * Which point of an item a snapping list settles on once a scroll ends: the item's start edge or
 * its centre, whichever item lies nearest to the list's start or centre.
 */
enum class SnapTarget {
    NEAREST_START,
    NEAREST_CENTER
}
