/*
 * Checks that the working-radius bottom background's height becomes its base height plus the
 * system-bar top inset once window insets are dispatched to it.
 */
package app.driver.ui4;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import insets.EdgeInsetsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The driver screens' views as their activities wire them. */
@RunWith(RobolectricTestRunner.class)
public class DriverScreenViewsTest {

    @Test
    public void workingRadiusBottomBackgroundGrowsByTheTopInset() {
        View background = new View(RuntimeEnvironment.getApplication());
        background.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
        // 56 is the base height handed to the applier; the view's starting height of 10 is
        // replaced, not added to.
        EdgeInsetsHelper.applyInsets(background, new TopInsetHeightApplier(56));

        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 30))
                .build();
        ViewCompat.dispatchApplyWindowInsets(background, insets);

        // 56 plus the top inset of 24 gives 80; the bottom inset of 30 and the starting height of
        // 10 play no part.
        assertEquals(80, background.getLayoutParams().height);
    }
}
