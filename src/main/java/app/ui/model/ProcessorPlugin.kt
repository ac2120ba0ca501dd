package app.ui.model

import app.ride.processor.RideProcessor

/**
 * A part of the driver's session that lives as long as a RideProcessor: attach subscribes it to the
 * processor's streams and listeners, detach releases them (AppUsageTracker, BubbleController).
 * The same role as RideTask (onAttach/onDetach) and ProcessorFeature (start/stop) under other
 * member names; not joined while RideProcessor's calls to its plugins are missing.
 */
interface ProcessorPlugin {
    fun attach(processor: RideProcessor)

    fun detach(processor: RideProcessor)
}
