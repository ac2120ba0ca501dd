/*
 * Builds one static OptionsList from the array of every OfferOption constant when the class is
 * first initialized.
 */
package app.driver.ui4;

import enums.OptionsList;

public abstract class OfferOptionEnumValues {
    public static final OptionsList values = com.bumptech.glide.d_2.h(app.offers.OfferOption.values());
}
