package app.form

/** A form field holding a link (app.map.ActionConsumer kind 12 opens its [value] on the notification details page). */
class UrlField(@JvmField val value: Any?)
