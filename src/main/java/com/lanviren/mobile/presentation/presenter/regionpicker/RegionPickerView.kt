package com.lanviren.mobile.presentation.presenter.regionpicker

import app.connection.ConfigListener

/**
 * The region picker screen's contract (RegionPickerActivity). ItemType is the region list's row
 * kind, its ordinal the list's view type: section headers (RegionPickerHeaderHolder) and regions
 * (RegionPickerItemHolder), in the order of the rows' own kinds (search.ItemType: ITEM, HEADER, the
 * ordinals app.stickyheader.NestedAdapter hands as view types).
 */
interface RegionPickerView : ConfigListener {
    enum class ItemType {
        ITEM,
        HEADER
    }
}
