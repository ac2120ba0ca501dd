package toggles;

/** Turns one optional library feature (analytics, crash reporting, auto-init) on or off. */
public interface FeatureToggle {
    void setEnabled(boolean enabled);
}
