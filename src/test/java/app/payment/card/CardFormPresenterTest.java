package app.payment.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;

import contact.CardEvent;
import contact.CardViewEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import payment3.ValidationError;

/** A form check that finds one required field empty marks only that field as required. */
@RunWith(RobolectricTestRunner.class)
public class CardFormPresenterTest {

    @Test
    public void emptyCvvMarksOnlyTheCvvFieldRequired() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        CardFormPresenter presenter = new CardFormPresenter(processor.component.controllerConfig());
        presenter.handleMessage(new CardViewEvent(CardEvent.NOTIFY_USER, ValidationError.CVV_REQUIRED));
        CreditCardViewModel form = (CreditCardViewModel) presenter.handler;
        assertEquals(presenter.context.strings().requiredFieldText(), form.codeField.errorEmitter.value);
        assertNull(form.expiryField.errorEmitter.value);
        assertNull(form.numberField.errorEmitter.value);
    }
}
