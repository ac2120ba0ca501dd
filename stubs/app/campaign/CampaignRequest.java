// Stands in for Firebase In-App Messaging's InstallationIdResult (not served) under the renamer's name
// app.campaign.CampaignRequest: the Firebase installation's id and auth token a campaign fetch is sent
// with (app.imagehelper.DispatchTask kind 23).
package app.campaign;

import com.google.firebase.installations.InstallationTokenResult;

public final class CampaignRequest {
    public final String installationId;
    public final InstallationTokenResult authToken;

    public CampaignRequest(String installationId, InstallationTokenResult authToken) {
        this.installationId = installationId;
        this.authToken = authToken;
    }
}
