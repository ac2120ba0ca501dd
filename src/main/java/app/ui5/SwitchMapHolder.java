/*
 * Static int table sized to ControlKind.values(), with slot 0 set to 1 and the rest left at 0.
 */
package app.ui5;

import app.control.ControlKind;

public abstract class SwitchMapHolder {
    public static final int[] switchMap;

    static {
        int[] map = new int[ControlKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        switchMap = map;
    }
}
