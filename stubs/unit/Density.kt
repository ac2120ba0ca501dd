// Compose ui-unit's Density as app.push.CacheController (kind 18's fling config) reads it: the screen's
// density through the Java-style getter.
package unit

interface Density {
    fun getDensity(): Float
}
