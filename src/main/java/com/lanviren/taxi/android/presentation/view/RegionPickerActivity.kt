package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.View
import app.ui5.RegionPickerHeaderHolder
import app.ui5.RegionPickerItemHolder
import app.ui5.RegionPickerViewFactory
import app.ui5.ToolbarActivity
import com.lanviren.mobile.presentation.presenter.regionpicker.RegionPickerView
import com.movi.taxi.partner.R
import contentview.ContentViews
import recycler.BaseViewHolder

/**
 * Picks a region (country and dialling code) from a searchable list (ScreenRouter opens it from the
 * phone inputs). The search box and the list are built on first use by RegionPickerViewFactory;
 * app.ui.mapping.ViewValueExtractor kinds 17 and 18 read them for the screen's controller.
 */
class RegionPickerActivity : ToolbarActivity(), RegionPickerView {

    val searchField by lazy(LazyThreadSafetyMode.NONE, RegionPickerViewFactory(this, 0))
    val regionList by lazy(LazyThreadSafetyMode.NONE, RegionPickerViewFactory(this, 1))

    /** The list's row holder for a row kind; inflate turns a layout id into the row view. */
    fun createViewHolder(type: RegionPickerView.ItemType, inflate: (Int) -> View): BaseViewHolder {
        return when (type) {
            RegionPickerView.ItemType.HEADER -> RegionPickerHeaderHolder(inflate(R.layout.region_picker_list_header))
            RegionPickerView.ItemType.ITEM -> RegionPickerItemHolder(inflate(R.layout.region_picker_list_item))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContent(this, R.layout.region_picker)
    }
}
