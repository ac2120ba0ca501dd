package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.providers.FlowSupplier;
import app.providers.ScreenRouter;

import com.lanviren.mobile.presentation.presenter.regionpicker.RegionPickerView;

import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The phone code picker (ScreenRouter 4 over the account's phone code, none typed) lists the
 * countries under their first letters: the search's grouping (TaggedHandler 11, a single per list of
 * codes) reaches the list.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionPickerScreenTest {

    @Test
    public void thePickerListsTheCountriesUnderTheirLetters() throws InterruptedException {
        DeviceStart.start();
        RegionPickerActivity screen = DeviceStart.openScreen(RegionPickerActivity.class,
                h -> new FlowSupplier(h, "", "", 1), h -> new ScreenRouter(h, 4));
        RecyclerView list = screen.findViewById(R.id.region_picker_list);
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(list.getAdapter().getItemCount() > 1);
        assertEquals(RegionPickerView.ItemType.HEADER.ordinal(), list.getAdapter().getItemViewType(0));
        assertEquals(RegionPickerView.ItemType.ITEM.ordinal(), list.getAdapter().getItemViewType(1));
        // The first row is its section's letter, the second a country of that letter.
        String letter = ((TextView) list.getChildAt(0).findViewById(R.id.region_picker_list_item_header)).getText().toString();
        String country = ((TextView) list.getChildAt(1).findViewById(R.id.region_picker_list_item_country_name)).getText().toString();
        assertEquals(1, letter.length());
        assertTrue(country.startsWith(letter));
    }
}
