// Stands in for an object pool (package `pooling`): acquire() hands out a pooled or new instance,
// release() returns it.
package pooling

interface Pool {
    fun acquire(): Any?

    fun release(instance: Any?): Boolean
}
