package app.startup;

import app.driver.documents.DriverHomeController;
import handlers.Callbacks;
import observers.ConsumerSubscriber;

/**
 * The home flow's gate after the registration steps (DriverHomeController's last step of the first
 * group, before the registration success page): it completes once the home controller reports the
 * driver ready to start (isReadyToStart: signed in, enabled, name, phone, car and the required
 * photos), and until then waits for the driver profile's updates, checking again on each one.
 */
public final class BankStep extends FlowStep {

    public BankStep(DriverHomeController host) {
        super(host);
    }

    @Override
    public final String describe() {
        return "BankStep";
    }

    @Override
    public final void attempt() {
        if (host.isReadyToStart()) {
            complete();
            return;
        }
        ConsumerSubscriber subscriber = new ConsumerSubscriber(profile -> {
            if (!completed && host.isReadyToStart()) {
                complete();
            }
        }, Callbacks.defaultError);
        host.themeColors.observeProfileExtra().subscribe(subscriber);
        disposables.add(subscriber);
    }
}
