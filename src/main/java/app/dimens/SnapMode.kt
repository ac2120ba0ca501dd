package app.dimens

/**
 * How SnapItemDecoration spaces a snapping list: FREE_TO_CENTER_VIEW leaves room before the first
 * and after the last item so that every item, the end ones included, can settle in the list's
 * centre. The one mode the ladder screen shows.
 */
enum class SnapMode {
    FREE_TO_CENTER_VIEW
}
