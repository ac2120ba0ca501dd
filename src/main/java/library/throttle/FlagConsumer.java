/*
 * Turns a Boolean enabled state into a change on one library held by the owning LibraryThrottler,
 * with the library picked by the fixed type index. Types 0 and 1 set disable flags on the remote
 * settings. Types 2 to 6 pass a FieldExtractor with a different number to the feature toggles. Any
 * other type updates the crash sender. Owner fields are read when accept runs, so they must still
 * be set then; the throttler's SwitchConsumer only forwards a state while the throttler is active.
 */
package library.throttle;

import app.booking.FieldExtractor;

import app.config.ConfigFetchSupplier;

import app.settings2.RemoteSettings;

import app.util.FlowUtils;


import crash.CrashSender;

import java.util.function.Consumer;

import toggles.LibraryToggles;

/**
 * Applies an enabled state to the library selected by {@code type}.
 */
public final class FlagConsumer implements Consumer {

    public final int type;

    public final LibraryThrottler owner;

    public FlagConsumer(LibraryThrottler owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object state) {
        int i = type;
        // The state must be a Boolean: another type throws ClassCastException here, and a null
        // fails when it is unboxed below.
        Boolean isEnabled = (Boolean) state;
        switch (i) {
            case 0:
                RemoteSettings config = owner.config;
                boolean enable = isEnabled;
                config.fetchDisabled = !enable;
                // A fetch that was held back while disabled starts only on enable. The pending
                // flag is cleared first, so a second enable does not start another fetch.
                if (enable && config.fetchPending) {
                    config.fetchPending = false;
                    ConfigFetchSupplier fetchTask = new ConfigFetchSupplier(config, 2);
                    m50.h_2 source = new m50.h_2(fetchTask, 0);
                    // Subscribes to the wrapped fetch source with no handlers of its own.
                    FlowUtils.wrap(source).subscribe();
                }
                break;
            case 1:
                RemoteSettings config2 = owner.config;
                config2.realtimeDisabled = !isEnabled;
                // The flag is written before applyRealtime, so the apply step sees the new value.
                config2.applyRealtime();
                break;
            case 2:
                LibraryToggles toggles2 = owner.featureToggle;
                // Cases 2 to 6 differ only in the number given to FieldExtractor and use the same
                // toggles call.
                FieldExtractor featureField = new FieldExtractor(12);
                boolean shouldEnable = isEnabled;
                toggles2.setEnabled(featureField, shouldEnable);
                break;
            case 3:
                LibraryToggles toggles3 = owner.featureToggle;
                FieldExtractor featureField2 = new FieldExtractor(9);
                boolean shouldEnable2 = isEnabled;
                toggles3.setEnabled(featureField2, shouldEnable2);
                break;
            case 4:
                LibraryToggles toggles4 = owner.featureToggle;
                FieldExtractor featureField3 = new FieldExtractor(10);
                boolean shouldEnable3 = isEnabled;
                toggles4.setEnabled(featureField3, shouldEnable3);
                break;
            case 5:
                LibraryToggles toggles5 = owner.featureToggle;
                FieldExtractor featureField4 = new FieldExtractor(11);
                boolean shouldEnable4 = isEnabled;
                toggles5.setEnabled(featureField4, shouldEnable4);
                break;
            case 6:
                LibraryToggles toggles6 = owner.featureToggle;
                FieldExtractor featureField5 = new FieldExtractor(8);
                boolean shouldEnable5 = isEnabled;
                toggles6.setEnabled(featureField5, shouldEnable5);
                break;
            // Covers type 7, which is the crash sender, and any other value.
            default:
                CrashSender analytics = owner.analytics;
                boolean enableSender = isEnabled;
                boolean shouldDisable = !enableSender;
                // Acts only on a real change of the disabled flag. For example, enabling twice
                // sends the queued reports at most once, and disabling never sends them.
                if (analytics.disabled != shouldDisable) {
                    analytics.disabled = shouldDisable;
                    if (enableSender && analytics.hasPending) {
                        analytics.sendPending();
                    }
                }
                break;
        }
    }
}
