/*
 * Holds one NetworkMonitor in a final field set at construction.
 */
package app.settings2;

public class SettingsHolder {
    public final NetworkMonitor settings;

    public SettingsHolder(NetworkMonitor settings) {
        this.settings = settings;
    }
}
