/*
 * Enum with the single constant DEFAULT, so it encodes no choice.
 */
package app.api;

public enum DefaultMode {
    DEFAULT
}
