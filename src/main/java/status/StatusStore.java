package status;

import app.factory2.StreamHolder;
import flags.OnboardingFlags;

/**
 * The driver's app-state router's store (app.driver.router.DriverAppStateRouter): the settings
 * component's config holder and feature name it is built with, and the onboarding flags over the
 * root preference store, set once built. No reader of its members is shown.
 */
public final class StatusStore {
    public final StreamHolder config;
    public final String feature;
    public OnboardingFlags preferences;

    public StatusStore(StreamHolder config, String feature) {
        this.config = config;
        this.feature = feature;
    }
}
