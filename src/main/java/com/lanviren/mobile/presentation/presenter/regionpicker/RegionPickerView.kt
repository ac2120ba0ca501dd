package com.lanviren.mobile.presentation.presenter.regionpicker

import app.connection.ConfigListener

/**
 * The region picker screen's contract (RegionPickerActivity). ItemType is the region list's row
 * kind, its ordinal the list's view type: regions (RegionPickerItemHolder) and section headers
 * (RegionPickerHeaderHolder), in the order of search.ItemType, the kinds the list's rows
 * (search.ListItem, search.HeaderItem) give as their view types.
 */
interface RegionPickerView : ConfigListener {
    enum class ItemType {
        ITEM,
        HEADER
    }
}
