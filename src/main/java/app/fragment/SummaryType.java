/*
 * Enumerates two summary kinds, TOTAL and EXTRA, in that ordinal order.
 */
package app.fragment;

public enum SummaryType {
    TOTAL,
    EXTRA
}
