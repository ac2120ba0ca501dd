// Stands in for Firebase In-App Messaging's TestDeviceHelper (FIAM is not served) under the renamer's
// name devices.TestDeviceTracker, as app.handlers.MultiTaskHandler kind 9 (its processCampaignFetch)
// reads and sets it: the preferences it keeps its flags in, whether this is a test device, whether the
// install is fresh, and how many campaign fetches were seen while it was. Both flags start from the
// preferences ("fresh_install" true and "test_device" false when unset), as the library reads them.
package devices;

import campaigns.PreferenceStore;

public final class TestDeviceTracker {
    public final PreferenceStore preferences;
    public boolean testDevice;
    public boolean freshInstall;
    public int fetchCount;

    public TestDeviceTracker(PreferenceStore preferences) {
        this.preferences = preferences;
        this.freshInstall = preferences.getBoolean("fresh_install", true);
        this.testDevice = preferences.getBoolean("test_device", false);
    }
}
