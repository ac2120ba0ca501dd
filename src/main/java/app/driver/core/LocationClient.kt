package app.driver.core

/**
 * What app.core2.ServiceFactory kind 7 builds (with 0) beside its two Play services API clients and
 * returns; the locator creates that kind's supplier without storing it, and no reader shows more
 * than the value it is built with.
 */
class LocationClient(@JvmField val kind: Int)
