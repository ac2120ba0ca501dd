/*
 * Holds one static OptionsList, computed once from all search.ItemType constants.
 */
package app.ui5;

import enums.OptionsList;

import search.ItemType;

public abstract class CategoryValuesHolder {
    public static final OptionsList categoryValues
            = com.bumptech.glide.d_2.h(ItemType.values());
}
