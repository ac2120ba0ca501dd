/*
 * Checks the multi-choice spinner against a bare activity. Each test builds a spinner over the
 * items "a", "b" and "c", with given checked flags and a label provider. The first test opens the
 * dialog, checks one more row and confirms; the listener should receive the checked items in item
 * order, and the spinner's one-row adapter should show their joined labels. The second test leaves
 * nothing checked and reads the empty text and its colour.
 */
package com.lanviren.taxi.driver.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import selection.ConsumerSelectedListener;
import spinners.MultiSpinnerModel;

/** The multi-choice spinner: its dialog shows the labels and hands back what was checked. */
@RunWith(RobolectricTestRunner.class)
public class MultiSpinnerTest {

    /**
     * Collects each list the selected listener is handed, so a test can assert both how many times
     * the listener was called and what it received.
     */
    private final List<List<?>> chosen = new ArrayList<>();

    /**
     * The flags in checked line up with the items by index, so {false, false, true} starts with
     * only "c" checked.
     */
    private MultiSpinner spinner(boolean[] checked) {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get(); // not resumed: the app tracks its resumed screen
        MultiSpinner spinner = new MultiSpinner(activity, null);
        spinner.setEmptyText("none");
        // The provider returns null for "b" and the upper-cased text for every other item, which
        // exercises the fallback label.
        spinner.setSelection(new MultiSpinnerModel(spinner, new Object[] {"a", "b", "c"}, checked,
                (labels.LabelProvider) item -> "b".equals(item) ? null : item.toString().toUpperCase()));
        spinner.setSelectedListener(new ConsumerSelectedListener(chosen::add));
        return spinner;
    }

    @Test
    public void dialogShowsLabelsAndReturnsCheckedItemsInItemOrder() {
        MultiSpinner spinner = spinner(new boolean[] {false, false, true});
        assertTrue(spinner.performClick());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        ListView list = dialog.getListView();
        // a null label falls back to the item's toString
        assertEquals(Arrays.asList("A", "b", "C"), Arrays.asList(
                list.getAdapter().getItem(0), list.getAdapter().getItem(1), list.getAdapter().getItem(2)));

        // Checks row 0 ("a") while "c" is still checked from the start, so two items are checked
        // when the dialog is confirmed.
        list.performItemClick(list.getChildAt(0), 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the dismissal and the listener call that the positive button posted.
        ShadowLooper.idleMainLooper();

        // Exactly one call with ["a", "c"]: the order follows the items, although "a" was checked
        // after "c".
        assertEquals(Arrays.asList(Arrays.asList("a", "c")), chosen);
        // The spinner drops its dialog reference once the dialog closes.
        assertNull(spinner.getDialog());
        // The collapsed spinner shows the labels of the checked items joined by ", ".
        assertEquals("A, C", spinner.getAdapter().getItem(0));
    }

    @Test
    public void nothingCheckedShowsEmptyTextInItsColour() {
        MultiSpinner spinner = spinner(new boolean[] {false, false, false});
        spinner.setEmptyTextColor(0xFF888888);
        // Recomputes the shown text from the current flags; with none checked, it falls back to
        // the empty text.
        spinner.updateSelection();
        assertEquals("none", spinner.getAdapter().getItem(0));
        // the empty text's row takes the empty-text colour
        android.widget.TextView row = (android.widget.TextView) spinner.getAdapter().getView(0, null, spinner);
        assertEquals(0xFF888888, row.getCurrentTextColor());
    }
}
