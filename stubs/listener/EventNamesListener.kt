// The in-app messaging listener of analytics event names under a renamed name (package `listener`).
package listener

interface EventNamesListener {
    fun onEventNames(names: Set<String>)
}
