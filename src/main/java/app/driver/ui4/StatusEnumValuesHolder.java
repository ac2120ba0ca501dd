/*
 * Static holder of an OptionsList built from the CarOption constants.
 */
package app.driver.ui4;

import app.api.CarOption;
import enums.OptionsList;

public abstract class StatusEnumValuesHolder {
    /**
     * Set once, at class initialization, from CarOption.values().
     */
    public static final OptionsList entries = com.bumptech.glide.d_2.h(CarOption.values());
}
