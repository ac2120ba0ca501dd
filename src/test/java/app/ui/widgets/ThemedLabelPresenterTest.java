/*
 * Sets server secondary colours and a colour override through AppCallbacks, then builds a
 * ThemedLabelPresenter over a root, icon and label with ids 1, 2 and 3. It reads back the icon's
 * tint list and the label's text colours. The colour list, the override and ThemeColors are
 * static, so each is cleared after the test.
 */
package app.ui.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.theme.ColorsType;
import app.theme.ThemeColors;
import app.ui2.AppCallbacks;

@RunWith(RobolectricTestRunner.class)
public class ThemedLabelPresenterTest {

    @After
    public void resetColors() {
        AppCallbacks.setColors(ColorsType.SECONDARY_COLORS, null);
        AppCallbacks.setColorOverride(ColorsType.SECONDARY_COLORS, null);
        ThemeColors.instance = null;
        ThemeColors.enableFallback = true;
    }

    /** Server-set secondary colours reach the themed label's icon tint and text colour (day mode). */
    @Test
    public void serverColorsReachThemedLabel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        root.setId(1);
        ImageView icon = new ImageView(activity);
        icon.setId(2);
        TextView label = new TextView(activity);
        label.setId(3);
        root.addView(icon);
        root.addView(label);
        activity.setContentView(root);

        // Clears any ThemeColors instance before the server colours are set, so the presenter does
        // not read an earlier test's colours.
        ThemeColors.instance = null;
        ThemeColors.enableFallback = true;
        // Five entries in order. The assertions show that the enabled icon tint comes from the
        // fourth entry (0xFF000044) and the disabled tint from the first (0xFF000011).
        AppCallbacks.setColors(ColorsType.SECONDARY_COLORS, Arrays.asList(0xFF000011, 0xFF000022, 0xFF000033, 0xFF000044, 0xFF000055));
        // The override takes the place of the list for the label text, so the enabled text colour
        // is 0xFF123456 and not any entry of the list.
        AppCallbacks.setColorOverride(ColorsType.SECONDARY_COLORS, 0xFF123456);

        new ThemedLabelPresenter(activity, 1, 2, 3);

        int[] enabled = {android.R.attr.state_enabled};
        // An empty state set has no state_enabled, so it resolves to the disabled colour.
        int[] disabled = {};
        assertEquals(0xFF000044, icon.getImageTintList().getColorForState(enabled, 0));
        assertEquals(0xFF000011, icon.getImageTintList().getColorForState(disabled, 0));
        assertEquals(0xFF123456, label.getTextColors().getColorForState(enabled, 0));
    }
}
