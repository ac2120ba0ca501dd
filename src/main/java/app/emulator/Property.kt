/*
 * Pairs a property name with a seekValue that may be null.
 */
package app.emulator

data class Property(val name: String, val seekValue: String?)
