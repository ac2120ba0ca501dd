/*
 * Checks how VerificationCodePresenter answers CONFIRM_DELETE and EXIT events, through its
 * codeConfirmed and finished flags.
 */
package app.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.events.DeleteVerificationEvent;
import app.events.NoteEvent;
import app.shell.ComponentContainer;

import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The verification screen closes confirmed only when the user types its own code back. */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodePresenterTest {

    /**
     * Each test gets a new presenter, built on the app's own ride processor.
     */
    private static VerificationCodePresenter presenter() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        return new VerificationCodePresenter(new ComponentContainer(app.rideProcessor()));
    }

    @Test
    public void wrongCodeKeepsScreenOpenAndOwnCodeConfirmsAndCloses() {
        VerificationCodePresenter presenter = presenter();
        // A code that surely differs: "1000", or "1001" when the presenter's own code is "1000".
        String wrong = presenter.verificationCode.equals("1000") ? "1001" : "1000";
        presenter.onEvent(new NoteEvent(DeleteVerificationEvent.CONFIRM_DELETE, wrong));
        assertFalse(presenter.codeConfirmed);
        assertFalse(presenter.finished);
        // The same presenter now gets its own code, so the wrong try before it did not block a
        // later right one.
        presenter.onEvent(new NoteEvent(DeleteVerificationEvent.CONFIRM_DELETE, presenter.verificationCode));
        assertTrue(presenter.codeConfirmed);
        assertTrue(presenter.finished);
    }

    @Test
    public void exitClosesWithoutConfirming() {
        VerificationCodePresenter presenter = presenter();
        // EXIT carries no code; it finishes the presenter without setting codeConfirmed.
        presenter.onEvent(new NoteEvent(DeleteVerificationEvent.EXIT, null));
        assertFalse(presenter.codeConfirmed);
        assertTrue(presenter.finished);
    }
}
