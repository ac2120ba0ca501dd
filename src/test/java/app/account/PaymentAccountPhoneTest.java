/*
 * Builds the account presenter through ComponentSupplier kind 2, subscribes it, and sends it phone
 * input events directly, with no activity. After each continue it drains the main looper and reads
 * the error the form model's channel source last emitted. The first continue runs with the number
 * empty; then "12" is set and continue is sent again. The second assertion depends on that order:
 * the number event must reach the presenter before the second continue.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.account.presenter.AccountPresenter;
import app.connectivity.ScreenController;
import app.events.PaymentStateEvent;
import app.events.PhoneNumberInputEvent;
import app.model3.Identifier;
import app.providers.ComponentSupplier;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import payment.presentation.PaymentScreenModel;

/**
 * The payment account's phone form: continue with no number marks the field required, with a
 * number the catalog can't make valid shows the invalid-number error.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentAccountPhoneTest {

    @Test
    public void continueChecksThePhoneNumber() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        // As the payment order's mobile-money step opens it (PaymentEventHandler: ComponentSupplier kind 2).
        AccountPresenter presenter = (AccountPresenter) new ComponentSupplier(
                processor.injector.accountComponent.dataProvider.getCameraControl(), new Identifier(0L, 3L), 2).get();
        presenter.subscribeLifecycle();
        // The casts expose the screen's context, which supplies the expected strings, and the form
        // model, whose errorEmitter holds the last error shown.
        ScreenController screen = (ScreenController) presenter.flow;
        PaymentScreenModel form = (PaymentScreenModel) screen.handler;

        // Continue carries a null payload; with no number entered yet, the required-field text is
        // expected.
        presenter.onEvent(new PaymentStateEvent(PhoneNumberInputEvent.CONTINUE, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.context.strings().requiredFieldText(), form.channelSource.errorEmitter.value);

        // Two digits set as the national number; the continue that follows must yield
        // invalidPhoneError rather than the required-field text.
        presenter.onEvent(new PaymentStateEvent(PhoneNumberInputEvent.NATIONAL_NUMBER_CHANGED, "12"));
        presenter.onEvent(new PaymentStateEvent(PhoneNumberInputEvent.CONTINUE, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.context.strings().invalidPhoneError(), form.channelSource.errorEmitter.value);
    }
}
