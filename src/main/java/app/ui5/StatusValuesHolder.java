/*
 * Holds one static OptionsList, computed once from all app.list2 ItemType constants.
 */
package app.ui5;

import app.list2.ItemType;

import enums.OptionsList;

public abstract class StatusValuesHolder {
    public static final OptionsList statusValues
            = com.bumptech.glide.d_2.h(ItemType.values());
}
