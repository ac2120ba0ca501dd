/*
 * Static holder of an OptionsList made from the LineMode constants.
 */
package app.driver.ui4;

import enums.OptionsList;
import orderdetails.LineMode;

public abstract class ScreenEnumValuesHolder {
    /**
     * Set once, at class initialization, from LineMode.values().
     */
    public static final OptionsList entries = com.bumptech.glide.d_2.h(LineMode.values());
}
