// Stands in for Firebase In-App Messaging's CampaignMetadata (machine name yk.c_2; not served here): the
// campaign a message belongs to, its id and name, and whether it is a test campaign (test messages are not
// logged: app.imagehelper.DispatchTask kinds 17/18, app.dispatch6.ClickTracker.logEvent).
package yk;

public class c_2 {
    public final String campaignId;
    public final String campaignName;
    public final boolean isTest;

    public c_2(String campaignId, String campaignName, boolean isTest) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.isTest = isTest;
    }

    // The name's second role (app.shared.AppWrapper's location kind): the owner of a location listener's holder,
    // swapped under the owner's lock when a transport is reused.
    public com.google.android.gms.common.api.internal.ListenerHolder<?> b;

    public synchronized com.google.android.gms.common.api.internal.ListenerHolder<?> c() {
        return b;
    }
}
