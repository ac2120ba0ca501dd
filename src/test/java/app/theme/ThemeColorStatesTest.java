/*
 * Checks the colour state list that the default colours give to a field in error, in day mode. An
 * error field that is also enabled gets the negative accent, an error with no enabled state gets
 * the disabled shade, and enabled alone gets the normal colour. After each test the shared
 * ThemeColors state is reset.
 */
package app.theme;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.ColorStateList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.movi.taxi.partner.R;

@RunWith(RobolectricTestRunner.class)
public class ThemeColorStatesTest {

    @After
    public void resetColors() {
        // ThemeColors.instance and enableFallback are static, so clearing them here keeps one
        // test's colours out of the next.
        ThemeColors.instance = null;
        ThemeColors.enableFallback = true;
    }

    /** Day mode: a field in error shows the negative accent, but a disabled one keeps its disabled shade. */
    @Test
    public void errorColorsFollowFieldState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorStateList colors = ColorsHolder.defaultColors.errorColors(activity);

        int enabled = android.R.attr.state_enabled;
        assertEquals(activity.getColor(R.color.accent_negative),
                colors.getColorForState(new int[] {enabled, R.attr.state_error}, 0));
        // A state set without state_enabled matches the disabled entry, even when state_error is
        // present.
        assertEquals(activity.getColor(R.color.technical_6),
                colors.getColorForState(new int[] {R.attr.state_error}, 0));
        assertEquals(activity.getColor(R.color.technical_1),
                colors.getColorForState(new int[] {enabled}, 0));
    }
}
