/*
 * Drives the whole transfer through real screens against a TestServer. Each request the app makes
 * is read back with last() and answered with answer(). Each user action and each server reply is
 * followed by a main looper idle, so the app's posted work runs before the next check. The
 * driver's own identity is pushed first: the search screen needs it to leave the driver out of the
 * found list.
 */
package app.account;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.Driver;
import app.api.DriverInfo2;
import app.api.DriverLookupRequest;
import app.api.DriverLookupResponse;
import app.api.SendCreditRequest;
import app.api.SendCreditResponse;
import app.api.TransferStatus;
import app.api.UpdateDriverMessage;
import app.comm.TestServer;
import app.model3.Identifier;

import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverSendCreditActivity;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A credit transfer from the wallet page: the transfer button opens the recipient search, a typed
 * phone is looked up, the found drivers but the driver himself are listed, a tapped one opens the
 * transfer, a typed amount is sent to him and the server's success is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditTransferTest {
    @Test
    public void typedPhoneFindsRecipientAndTypedAmountIsSent() {
        TestServer server = new TestServer(DeviceStart.start());
        // The driver's own id is (0, 1), the same as the "Me" entry the lookup returns below, so
        // that entry is the one the search must hide.
        UpdateDriverMessage self = new UpdateDriverMessage();
        self.driver = new Driver();
        self.driver.driverId = new Identifier(0L, 1L);
        server.push(self);
        // The own identity is pushed before the wallet opens, so it is already known when the
        // search results arrive.
        DriverCreditInfoActivity wallet = WalletPageTopUpTest.openWallet(server);

        wallet.findViewById(R.id.credit_info_transfer).performClick();
        ShadowLooper.idleMainLooper();
        DriverRecipientSearchActivity search = WalletPageTopUpTest.started(DriverRecipientSearchActivity.class);
        ((TextField) search.findViewById(R.id.credit_transfer_recipient_search_phone)).editText.setText("+100");
        // A plain looper idle would not do here, because the search field's debounce waits in real
        // time.
        afterDebounce();
        assertEquals("+100", server.last(DriverLookupRequest.class).phoneNumber);
        DriverLookupResponse found = new DriverLookupResponse();
        // Both entries share the phone "+100"; only their ids tell the driver himself ("Me", id 1)
        // apart from the recipient (Bob, id 2).
        found.drivers = new ArrayList<>(List.of(driver(1L, "Me"), driver(2L, "Bob")));
        server.answer(DriverLookupRequest.class, found);
        ShadowLooper.idleMainLooper();

        RecyclerView results = search.findViewById(R.id.credit_transfer_recipient_search_results);
        // A RecyclerView creates its item views only on layout, so without measure and layout
        // getChildCount would stay 0 whatever the adapter holds.
        results.measure(0, 0);
        results.layout(0, 0, 480, 800);
        // Two drivers found, one of them the driver himself, leaves one row.
        assertEquals(1, results.getChildCount());
        assertEquals("Bob\n+100", ((TextView) results.getChildAt(0)).getText().toString());
        results.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        DriverSendCreditActivity send = WalletPageTopUpTest.started(DriverSendCreditActivity.class);
        ((TextField) send.findViewById(R.id.credit_transfer_send_credit_submit)).editText.setText("5");
        ShadowLooper.idleMainLooper();
        send.findViewById(R.id.credit_transfer_send_credit_progress).performClick();
        ShadowLooper.idleMainLooper();
        SendCreditRequest request = server.last(SendCreditRequest.class);
        // Tapping Bob's row carried his id (0, 2) through to the transfer request.
        assertEquals(new Identifier(0L, 2L), request.recipientId);
        SendCreditResponse sent = new SendCreditResponse();
        sent.sendCreditStatus = TransferStatus.SUCCESS;
        server.answer(SendCreditRequest.class, sent);
        ShadowLooper.idleMainLooper();
        // The success dialog names the recipient and his contact.
        Dialog shown = ShadowDialog.getLatestDialog();
        // The dialog joins name and phone with "\r\n", while the search row used "\n".
        assertEquals("Bob\r\n+100", ((TextView) shown.findViewById(R.id.dialog_message)).getText().toString());
    }

    /** The query field's edits reach the screen after its debounce (300 ms, real time). */
    private static void afterDebounce() {
        try {
            // 500 ms gives a margin over the 300 ms debounce, so the edit has gone through before
            // the looper is idled.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
    }

    private static DriverInfo2 driver(long id, String name) {
        DriverInfo2 driver = new DriverInfo2();
        driver.driverId = new Identifier(0L, id);
        driver.name = name;
        driver.phone = "+100";
        return driver;
    }
}
