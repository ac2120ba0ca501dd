package app.startup;

import app.driver.documents.DriverHomeController;
import handlers.Callbacks;
import observers.ConsumerSubscriber;

/**
 * The home flow's gate at the end of the first group (DriverHomeController's lastStep, before the
 * registration success page): the steps after it read the driver profile's extra (isReadyToStart
 * dereferences it, the demo step reads its service space), so it waits until the profile watcher
 * has one: skipped when it is already known, otherwise completed by the first profile update.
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
    public final boolean canSkip() {
        return host.themeColors.getSettings() != null;
    }

    @Override
    public final void attempt() {
        ConsumerSubscriber subscriber = new ConsumerSubscriber(profile -> {
            if (profile != null) {
                complete();
            }
        }, Callbacks.defaultError);
        host.themeColors.observeProfileExtra().subscribe(subscriber);
        disposables.add(subscriber);
    }
}
