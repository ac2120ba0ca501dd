package analytics2;

import toggles.FeatureToggle;

/**
 * Passes the flag straight through to the app's crash reporter.
 */
public final class CrashReportingToggle implements FeatureToggle {

    @Override
    public void setEnabled(boolean enabled) {
        crash.CrashReporting.getInstance().setCollectionEnabled(enabled);
    }
}
