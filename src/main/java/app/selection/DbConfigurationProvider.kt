package app.selection

/**
 * Makes the open helper for a database configuration (a [ChipSelector] built with a context, a
 * name and a callback); the support library's open helper factory role.
 */
interface DbConfigurationProvider {
    fun create(source: ChipSelector): DbHelper
}
