package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.providers.ScreenRouter;
import app.providers.ScreenSupplier;

import com.lanviren.taxi.android.presentation.view.ProfileDeletionActivity;
import com.lanviren.taxi.design.customviews.code.CodeEdit;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The profile deletion check, opened as the account menu opens it (AccountMenuScreen: ScreenSupplier 2,
 * ScreenRouter 23): the screen shows its presenter's code; typed into the code field, a code of another
 * length keeps confirm off, a wrong code is shown as wrong and the screen stays, the shown code closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileDeletionScreenTest {

    @Test
    public void typedCodeIsCheckedAgainstTheShownOne() {
        DeviceStart.start();
        ProfileDeletionActivity screen = DeviceStart.openScreen(ProfileDeletionActivity.class,
                host -> new ScreenSupplier(host, 2), host -> new ScreenRouter(host, 23));
        String code = ((TextView) screen.findViewById(R.id.profile_deletion_verification_code_text)).getText().toString();
        CodeEdit field = screen.findViewById(R.id.profile_deletion_verification_code_edit);
        View confirm = screen.findViewById(R.id.profile_deletion_confirm_button);
        TextView error = screen.findViewById(R.id.profile_deletion_verification_code_error_text);
        field.setCode("12");
        ShadowLooper.idleMainLooper();
        assertFalse(confirm.isEnabled());

        field.setCode(code.equals("1000") ? "1001" : "1000");
        ShadowLooper.idleMainLooper();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertFalse(screen.isFinishing());

        field.setCode(code);
        confirm.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
