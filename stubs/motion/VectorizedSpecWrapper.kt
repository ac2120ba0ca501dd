// Compose animation-core's spec wrapper under a renamed name (package `motion`, app.push.CacheController
// kind 28): a vectorized spec that hands every call on to the spec it wraps.
package motion

import animation.VectorizedSpec

class VectorizedSpecWrapper(private val spec: VectorizedSpec) : VectorizedSpec by spec
