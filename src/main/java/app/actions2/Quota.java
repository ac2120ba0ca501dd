/*
 * Holds a mutable usage counter and an on/off flag.
 */
package app.actions2;

public final class Quota {
    public long used;
    public boolean enabled;
}
