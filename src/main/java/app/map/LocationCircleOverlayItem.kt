package app.map

/**
 * The circle marker of a location style (own location, working radius): kept apart from other
 * circles so that a style change reuses it only for another location style.
 */
class LocationCircleOverlayItem(options: BitmapInfo, fillColor: Int, strokeColor: Int) :
    CircleOverlayItem(options, fillColor, strokeColor)
