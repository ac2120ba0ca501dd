package com.lanviren.taxi.android.presentation.view.creditcards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.model3.Identifier;
import app.navigation5.ListFactory;
import app.navigation5.NavigationConsumer;

import com.lanviren.taxi.android.presentation.view.CreditCardsActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Adding a card from the saved cards list (its toolbar's add button: ListFactory 2 over the list's
 * gateways, NavigationConsumer 20) opens the add-card form.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCreditCardScreenTest {

    @Test
    public void theAddButtonOpensTheAddCardForm() {
        DeviceStart.start();
        Identifier gateway = new Identifier(0L, 7L);
        CreditCardsActivity cards = DeviceStart.openScreen(CreditCardsActivity.class,
                host -> new ListFactory(host, List.of(gateway), 0), host -> new NavigationConsumer(host, 7));

        cards.findViewById(R.id.toolbar_button_right).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddCreditCardActivity.class.getName(), opened.getComponent().getClassName());
    }
}
