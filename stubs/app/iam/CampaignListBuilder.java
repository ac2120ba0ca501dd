// Stands in for the builder of Firebase In-App Messaging's FetchEligibleCampaignsResponse (not served)
// under the renamer's name: a com.google.protobuf.t_2 over app.iam.CampaignList.
package app.iam;

import com.google.protobuf.t_2;

public final class CampaignListBuilder extends t_2 {
    public CampaignListBuilder() {
        super(CampaignList.defaultValue());
    }
}
