package app.map

/** Turns a marker style name into a marker, reusing the given one where its type fits. */
interface StyleHost {
    fun resolveStyle(style: String, marker: MapMarker?): MapMarker
}
