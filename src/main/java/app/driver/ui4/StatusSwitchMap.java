/*
 * Lookup table from StatusKind ordinals to switch labels 1, 2 and 3.
 */
package app.driver.ui4;

import app.driver.model.StatusKind;

public abstract class StatusSwitchMap {
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$app$driver$model$StatusKind;

    static {
        // Sized to the number of StatusKind constants; entries past ordinal 2 stay 0, which
        // matches none of the labels 1–3.
        int[] map = new int[StatusKind.values().length];
        try {
            // Each entry is the ordinal plus one, e.g. ordinal 2 maps to label 3.
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$driver$model$StatusKind = map;
    }
}
