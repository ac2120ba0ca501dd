package app.methods;

import app.driver.router.RouterHost;
import app.lifecycle.ActivityTracker;
import app.listen.EndpointListener;
import app.navigation5.ScreenHost;
import app.ui.model.TransitionType;
import com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity;

import java.util.function.Consumer;

/**
 * A callback of ScreenHost.launch that opens the activity hosting the screen just built, as
 * NavigationConsumer and ActivityLauncher do: arg is the screen's controller id (a boxed Int), kind
 * picks the activity. Kind 7: the wallet's TRANSFER action (PaymentOrderPresenter, ScreenFactory 27:
 * PhoneSearchFragment, whose ScreenPresenter variant 16 reads DriverRecipientSearchActivity's
 * views), opened right to left (the screen keeps the default layout direction). No other kind is
 * called.
 */
public final class PaymentMethodErrorHandler implements Consumer<Object> {
    public final ScreenHost owner;
    public final int kind;

    public PaymentMethodErrorHandler(ScreenHost owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object arg) {
        RouterHost host = (RouterHost) (EndpointListener) owner.endpoint;
        int value = (Integer) arg;
        switch (kind) {
            case 7:
                ((ActivityTracker) host).navigate(DriverRecipientSearchActivity.class, value, TransitionType.RIGHT_TO_LEFT);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
