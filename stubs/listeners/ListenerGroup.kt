// A group of change listeners under a renamed name (package `listeners`, work.scheduling.BaseDialog kind 20
// tells each one, in order, that something changed).
package listeners

interface ChangeListener {
    fun notifyChanged()
}

class ListenerGroup {
    @JvmField
    val listeners = ArrayList<ChangeListener>()
}
