package app.outputs

/** The registered output surfaces by key (values are app.capture.SurfaceEntry); null when none are. */
interface OutputRegistry {
    val surfaces: Map<*, *>?
}
