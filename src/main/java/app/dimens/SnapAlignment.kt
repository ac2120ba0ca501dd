package app.dimens

/**
 * Where a snapping list settles the snapped item (DriverLadderViewFactory's snap callbacks): its
 * start on the list's start, or its centre on the list's centre. Constants assumed from the one
 * shown (CENTER) and SnapHelperCallback's two modes.
 */
enum class SnapAlignment {
    START,
    CENTER
}
