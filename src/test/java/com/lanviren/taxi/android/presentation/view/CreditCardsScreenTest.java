/*
 * Starts the ride processor and opens the saved-cards screen for one gateway. It then pushes a
 * payment-accounts update holding one card through a TestServer bound to that processor and drains
 * the main looper. Finally it checks that the list's adapter has one row and that the row shows
 * the masked number and the expiry.
 */
package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiPaymentAccount;
import app.api.CardType;
import app.api.PaymentAccountStatus;
import app.api.PaymentAccountsUpdate;
import app.api.PaymentType;
import app.comm.TestServer;
import app.model3.Identifier;
import app.navigation5.ListFactory;
import app.navigation5.NavigationConsumer;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The driver's saved cards, opened as the payment order's card row opens them (ListFactory 0 with
 * the card gateways, NavigationConsumer 7): the card accounts the server sent are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditCardsScreenTest {

    @Test
    public void listsTheCardAccountsTheServerSent() {
        // The processor returned here is the one the TestServer feeds later, so start() must run
        // before the server is built.
        RideProcessor processor = DeviceStart.start();
        // The same identifier is used as the card's gateway and as the gateway the screen is
        // opened with.
        Identifier gateway = new Identifier(0L, 7L);
        ApiPaymentAccount card = new ApiPaymentAccount();
        card.paymentAccountId = new Identifier(0L, 41L);
        card.paymentGatewayId = gateway;
        card.paymentType = PaymentType.BY_CARD;
        card.accountType = CardType.VISA;
        card.displayName = "4242";
        card.expireMonth = "12";
        card.expireYear = "2030";
        card.status = PaymentAccountStatus.ACCEPTED;
        card.isDefault = true;
        CreditCardsActivity screen = DeviceStart.openScreen(CreditCardsActivity.class,
                host -> new ListFactory(host, List.of(gateway), 0), host -> new NavigationConsumer(host, 7));

        PaymentAccountsUpdate update = new PaymentAccountsUpdate();
        update.paymentAccounts = new ArrayList<>(List.of(card));
        new TestServer(processor).push(update);
        // Draining the main looper runs the queued main-thread work, so the pushed update reaches
        // the list before the assertions read it.
        ShadowLooper.idleMainLooper();

        RecyclerView list = screen.findViewById(R.id.cards_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // The RecyclerView creates no child rows until it is measured and laid out, so without
        // these two calls getChildAt(0) would have nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The row's first line is the masked number, its second the expiry (ActionHandler 11).
        TextView number = list.getChildAt(0).findViewById(R.id.credit_card_item_holder_name);
        // The displayName "4242" is expected with "* " in front. The expiry line is expected to
        // join expireMonth "12" and expireYear "2030" with a slash, giving "12/2030".
        assertEquals("* 4242", number.getText().toString());
        TextView expiry = list.getChildAt(0).findViewById(R.id.credit_card_item_digits);
        assertEquals("12/2030", expiry.getText().toString());
    }
}
