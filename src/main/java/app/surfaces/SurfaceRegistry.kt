package app.surfaces

/** The registered surfaces by key (values are app.capture.SurfaceEntry); null when none are. */
interface SurfaceRegistry {
    val surfaces: Map<*, *>?
}
