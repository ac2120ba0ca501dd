package analytics2;

import toggles.FeatureToggle;

/**
 * Passes the flag straight through to ff.d_2.
 */
public final class CrashReportingToggle implements FeatureToggle {

    @Override
    public void setEnabled(boolean enabled) {
        ff.d_2.a().b(enabled);
    }
}
