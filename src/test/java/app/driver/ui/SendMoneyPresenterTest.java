/*
 * Drives SendMoneyPresenter through amount entry, a send and a refused answer, reading its state
 * from the DriverViewState behind the presenter's flow. A driver update and a profile in EUR are
 * pushed first, and the request is then expected to carry that currency. A zero amount leaves
 * locationUpdates.enabled false, and 500 turns it true. SEND issues a SendCreditRequest to the
 * recipient's id. An INSUFFICIENT_FUNDS answer puts a fullscreen dialog with the screen's
 * insufficient-funds text into the pending dialog request, and isSent stays false.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.Driver;
import app.api.DriverProfileExtra;
import app.api.SendCreditRequest;
import app.api.SendCreditResponse;
import app.api.TransferStatus;
import app.api.UpdateDriverMessage;
import app.booking3.LookupMode;
import app.booking3.PlaceInfo;
import app.comm.TestServer;
import app.driver.event.ChangeNotesAction;
import app.driver.event.ConfirmEvent;
import app.driver.ui2.DriverViewState;
import app.model3.CurrencyCode;
import app.model3.Identifier;
import app.ride.processor.RideProcessor;
import app.screens.ScreenPresenter;
import app.shell.ComponentContainer;

import com.lanviren.taxi.driver.DriverApp;

import dialogs.FullscreenDialogInfo;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A credit transfer: only a positive amount may be sent; the request goes out, a refusal is shown. */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyPresenterTest {

    @Test
    public void positiveAmountSendsTransferAndRefusalShowsItsReason() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        TestServer server = new TestServer(processor);
        Driver driver = new Driver();
        driver.fullName = "Ann Driver";
        UpdateDriverMessage update = new UpdateDriverMessage();
        update.driver = driver;
        // This currency is the one the request's amount is checked against.
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.currency = CurrencyCode.EUR;
        server.push(update);
        server.push(profile);

        // The recipient's placeId is the identifier the request must name as recipient.
        PlaceInfo recipient = new PlaceInfo(new Identifier(7L, 7L), "Bob", "+100");
        SendMoneyPresenter presenter = new SendMoneyPresenter(new ComponentContainer(processor), recipient, LookupMode.BY_PHONE_NUMBER);
        ScreenPresenter screen = (ScreenPresenter) presenter.flow;
        DriverViewState view = (DriverViewState) screen.handler;
        // The flag read below is how the test observes whether an amount may be sent: false for 0,
        // true for 500.
        presenter.onEvent(new ConfirmEvent(ChangeNotesAction.CHANGE_AMOUNT, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse((Boolean) view.locationUpdates.enabled.value);
        presenter.onEvent(new ConfirmEvent(ChangeNotesAction.CHANGE_AMOUNT, 500L));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((Boolean) view.locationUpdates.enabled.value);

        // SEND carries no amount of its own; the request is checked without idling, so it is
        // already recorded when onEvent returns.
        presenter.onEvent(new ConfirmEvent(ChangeNotesAction.SEND, null));
        SendCreditRequest request = server.last(SendCreditRequest.class);
        assertEquals(recipient.placeId, request.recipientId);
        assertEquals(Long.valueOf(500L), request.amount.amount);
        assertEquals(CurrencyCode.EUR, request.amount.currency);

        SendCreditResponse refused = new SendCreditResponse();
        refused.sendCreditStatus = TransferStatus.INSUFFICIENT_FUNDS;
        // The refusal answers the request just sent; idling the looper delivers it before the
        // dialog is read.
        server.answer(SendCreditRequest.class, refused);
        shadowOf(Looper.getMainLooper()).idle();
        FullscreenDialogInfo shown = (FullscreenDialogInfo) view.dialogs.pendingRequest.value;
        assertEquals(screen.texts().insufficientFundsText(), shown.message);
        // A refused transfer does not count as sent.
        assertFalse(presenter.isSent);
    }
}
