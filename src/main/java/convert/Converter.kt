package convert

import json.JsonException

/**
 * Turns one parsed config section (a JSON object) into its value: app.obvedex.AppTracker (a DNS
 * request) and app.driver.NotificationDispatcher (a network request config) implement it.
 */
interface Converter {
    @Throws(JsonException::class)
    fun convert(value: Any?): Any?
}
