/*
 * Builds a static int table sized to EnumValues.values(3), setting slots 0, 1 and 2 to 1, 2 and 3
 * and leaving any further slots at 0.
 */
package app.ui5;

import app.enums.EnumValues;

public abstract class PartySwitchMap {
    public static final int[] switchMap;

    static {
        int[] map = new int[EnumValues.values(3).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        switchMap = map;
    }
}
