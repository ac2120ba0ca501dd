// Stands in for a payment SDK's analytics event (package `events`): its code, identifier and
// parameters.
package events

interface AnalyticsEvent {
    fun identifier(): String?

    fun eventCode(): String

    fun extraParams(): Map<*, *>?

    fun getParams(): LinkedHashMap<*, *>
}
