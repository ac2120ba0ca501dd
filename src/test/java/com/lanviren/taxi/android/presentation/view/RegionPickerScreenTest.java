package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.providers.FlowSupplier;
import app.providers.ScreenRouter;

import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The phone-code picker as ScreenHost.submitUpdate opens it (FlowSupplier 1, CountryCodePresenter
 * over RegistrationPresenter's search mode; ScreenRouter 4): its list shows the phone code
 * repository's regions, and text typed in its search field narrows them.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionPickerScreenTest {

    @Test
    public void listsTheRegionsAndATypedSearchNarrowsThem() throws InterruptedException {
        DeviceStart.start();
        RegionPickerActivity picker = DeviceStart.openScreen(RegionPickerActivity.class,
                h -> new FlowSupplier(h, "", "", 1), h -> new ScreenRouter(h, 4));
        RecyclerView list = picker.findViewById(R.id.region_picker_list);
        idle();
        // Every region under its letter's header.
        assertTrue(list.getAdapter().getItemCount() > 200);
        TextField search = picker.findViewById(R.id.region_picker_search_box);
        // The field's hint is the search hint (FieldsPresenter.setHint), with no error below it.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.texts_get_search_hint), search.getHint().toString());
        assertEquals("", search.bottomView.getText().toString());
        search.editText.append("Pola");
        search.editText.append("!");
        idle();
        // The field keeps to its pattern (letters or a dial code): the "!" is not taken.
        assertEquals("Pola", search.getText());
        // Poland under its header.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }
}
