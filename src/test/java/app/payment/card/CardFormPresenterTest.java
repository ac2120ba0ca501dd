package app.payment.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Optional;

import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;

import contact.CardEvent;
import contact.CardViewEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import payment3.ValidationError;

/**
 * The card form: a form check that finds one required field empty marks only that field as
 * required; a typed card number is grouped, and its brand sets how long the CVV may be.
 */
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

    @Test
    public void cardNumberIsGroupedAndItsBrandLimitsTheCvv() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        CardFormPresenter presenter = new CardFormPresenter(processor.component.controllerConfig());
        CreditCardViewModel form = (CreditCardViewModel) presenter.handler;
        Disposable events = presenter.stream().subscribe(event -> { });

        // The card number field (expiryField, as the presenter binds it): an American Express
        // number allows a 4-digit CVV.
        form.expiryField.stateSubject.onNext(Optional.of("378282246310005"));
        assertEquals("3782 8224 6310 005", form.expiryField.dataState.value);
        form.codeField.stateSubject.onNext(Optional.of("12345"));
        assertEquals("1234", form.codeField.dataState.value);

        // A Visa number allows 3 digits: the CVV already typed is cut.
        form.expiryField.stateSubject.onNext(Optional.of("4111111111111111"));
        assertEquals("123", form.codeField.dataState.value);
        // The expiry field (numberField) is formatted as MM/YY.
        form.numberField.stateSubject.onNext(Optional.of("1225"));
        assertEquals("12/25", form.numberField.dataState.value);
        events.dispose();
    }
}
