/*
 * Drives the address picker end to end through a TestServer. It types "Main" into the search field
 * and checks that the last AutocompleteRequest carries that input. It then answers with one hint
 * and checks that the hint list lays out one row showing the hint's display name. Tapping that row
 * is expected to finish the picker. The idle helper is called between each step because both the
 * request and the answer arrive only after queued main-thread work has run.
 */
package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.AutocompleteHint;
import app.api.AutocompleteRequest;
import app.api.AutocompleteResponse;
import app.comm.TestServer;
import app.model3.Address2;
import app.model3.Point2;
import app.navigation5.ListFactory;
import app.navigation5.NavigationConsumer;

import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The address picker (HintsPresenter, ListFactory 1, in SelectAddressActivity by NavigationConsumer
 * 12): a typed address goes to the server's places search, its hints are listed, and a tapped hint
 * is the picked place.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAddressScreenTest {

    @Test
    public void aTypedAddressListsTheServersHints() throws InterruptedException {
        TestServer server = new TestServer(DeviceStart.start());
        // An empty list is passed to ListFactory here, unlike the card screens, which pass their
        // gateways.
        SelectAddressActivity picker = DeviceStart.openScreen(SelectAddressActivity.class,
                h -> new ListFactory(h, new ArrayList(), 1), h -> new NavigationConsumer(h, 12));
        // The pin-on-map row keeps its label once the picker is bound.
        assertEquals("Choose on map", ((TextView) picker.findViewById(R.id.map_cell_item_text)).getText().toString());
        ((TextField) picker.findViewById(R.id.select_address_edit)).editText.setText("Main");
        // The request is read from the server only after idle, so real-time delays and posted
        // main-thread work have both passed.
        idle();
        assertEquals("Main", server.last(AutocompleteRequest.class).input);
        AutocompleteHint hint = new AutocompleteHint();
        hint.displayName = "Main Street 1";
        hint.addressString = "Springfield";
        hint.placeId = "p1";
        hint.address = new Address2();
        hint.address.point = new Point2(10.0, 20.0);
        AutocompleteResponse found = new AutocompleteResponse();
        found.hints = new ArrayList<>(List.of(hint));
        // The answer is given after the request has been recorded and checked, then idle lets the
        // hints reach the list.
        server.answer(AutocompleteRequest.class, found);
        idle();

        RecyclerView hints = picker.findViewById(R.id.select_address_hints_list);
        // The list is measured and laid out so that getChildCount and getChildAt see real row
        // views.
        hints.measure(0, 0);
        hints.layout(0, 0, 480, 800);
        // getChildCount counts the laid-out views, so the single hint within an 800-pixel height
        // gives exactly one child.
        assertEquals(1, hints.getChildCount());
        assertEquals("Main Street 1", ((TextView) hints.getChildAt(0).findViewById(R.id.address_cell_first_address_line)).getText().toString());
        hints.getChildAt(0).performClick();
        idle();
        // The hint's own address is the picked place: the picker closes with it.
        assertTrue(picker.isFinishing());
    }

    /**
     * Runs five rounds of a 100 ms sleep followed by draining the main looper, about half a second
     * of wall time. Work posted from other threads, or after a delay, gets a chance to land on the
     * main looper and run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }
}
