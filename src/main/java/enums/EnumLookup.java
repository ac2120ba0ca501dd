/*
 * Holds one static OptionsList, built at class load by passing every BookingType constant to
 * d_2.h.
 */
package enums;

import com.bumptech.glide.d_2;

import enums.OptionsList;

import app.booking3.BookingType;

public abstract class EnumLookup {
    public static final OptionsList lookup = d_2.h(BookingType.values());
}
