package app.provider

/**
 * A provider role app.pricing.dispatch.DispatchFunctions implements; none of its members is left
 * for it (the `count` it was first written with is the animation spec's durationMillis, see
 * its VectorizedDurationBasedAnimationSpec) and no reader uses one (members assumed none).
 */
interface ValueProvider
