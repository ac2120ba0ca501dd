/*
 * Two styles for a number: a plain decimal or a percentage.
 */
package dranonor;

public enum NumberStyle {
    DECIMAL, PERCENT;
}
