/*
 * Maps ScreenMode ordinals to switch case numbers, built once at class load: ordinal 0 to 1,
 * ordinal 1 to 2, any other to 0.
 */
package app.platform;

import app.core.ScreenMode;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$core$ScreenMode;

    static {
        int[] is = new int[ScreenMode.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$ScreenMode = is;
    }
}
