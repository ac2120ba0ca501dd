// Stands in for an analytics event's parameter map builder (package `params`): the event code,
// the identifier when known, then the extra parameters.
package params

import events.AnalyticsEvent

object EventParams {
    @JvmStatic
    fun of(event: AnalyticsEvent): LinkedHashMap<*, *> {
        val params = LinkedHashMap<Any?, Any?>()
        params["event"] = event.eventCode()
        val id = event.identifier()
        if (id != null) {
            params["id"] = id
        }
        event.extraParams()?.let { params.putAll(it) }
        return params
    }
}
