/*
 * Holds one static OptionsList, computed once from all ContentType constants.
 */
package app.ui5;

import app.api.ContentType;

import enums.OptionsList;

public abstract class VehicleKindValuesHolder {
    public static final OptionsList vehicleKindValues
            = com.bumptech.glide.d_2.h(ContentType.values());
}
