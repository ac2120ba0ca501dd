/*
 * Row types that the three icon item classes return from getKind.
 */
package icons;

public enum IconKind {
    STYLED,
    PROFILE,
    BADGE,
}
