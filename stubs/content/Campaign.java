// Stands in for Firebase In-App Messaging's CampaignProto.ThickContent (FIAM is not served) under the
// renamer's name content.Campaign: a fetched campaign's id (its vanilla or experimental payload's campaign id),
// its test flag and its triggering conditions.
// Read as app.handlers.MultiTaskHandler kinds 8/9 name them (isTestCampaign(), triggers()) and as
// app.factory2.EventTrigger's trigger test names them (isOnForeground(): FIAM lets a test campaign
// match the ON_FOREGROUND event; getTriggers()).
package content;

import java.util.Collections;
import java.util.List;

import triggers.TriggerCondition;

public final class Campaign {
    private final String campaignId;
    private final boolean testCampaign;
    private final List<TriggerCondition> triggers;

    public Campaign(String campaignId, boolean testCampaign, List<TriggerCondition> triggers) {
        this.campaignId = campaignId;
        this.testCampaign = testCampaign;
        this.triggers = triggers == null ? Collections.emptyList() : triggers;
    }

    /** The campaign id (app.campaign.StoreAction 0 clears the impressions of campaigns no longer served). */
    public String campaignId() {
        return campaignId;
    }

    public boolean isTestCampaign() {
        return testCampaign;
    }

    public List<TriggerCondition> triggers() {
        return triggers;
    }

    /** isTestCampaign under EventTrigger's name. */
    public boolean isOnForeground() {
        return testCampaign;
    }

    /** triggers() under EventTrigger's name. */
    public List<TriggerCondition> getTriggers() {
        return triggers;
    }
}
