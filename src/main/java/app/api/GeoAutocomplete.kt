package app.api

/** The address autocomplete's backend error (app.map.ActionConsumer kind 26 puts its text as "backend_error"). */
class GeoAutocomplete(@JvmField val message: String) {
    override fun toString(): String = message
}
