package app.selection

/**
 * An SQLite open helper as a [DbConfigurationProvider] hands it out (the support library's open
 * helper role); the database itself is opened by the implementation on first use.
 */
interface DbHelper {
    /** Turns write-ahead logging on or off for the database this helper opens. */
    fun setWriteAheadLoggingEnabled(enabled: Boolean)
}
