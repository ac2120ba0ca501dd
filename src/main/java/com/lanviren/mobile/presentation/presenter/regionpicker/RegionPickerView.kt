package com.lanviren.mobile.presentation.presenter.regionpicker

import app.connection.ConfigListener

/**
 * The region picker screen's contract (RegionPickerActivity). ItemType is the region list's row
 * kind, its ordinal the list's view type: section headers (RegionPickerHeaderHolder) and regions
 * (RegionPickerItemHolder). Order assumed.
 */
interface RegionPickerView : ConfigListener {
    enum class ItemType {
        HEADER,
        ITEM
    }
}
