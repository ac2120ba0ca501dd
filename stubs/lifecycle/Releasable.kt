// Stands in for a Compose disposable handle under a renamed name (app.map.ViewMapper kind 24
// releases it): what holds a resource until release() is called.
package lifecycle

interface Releasable {
    fun release()
}
