// Stands in for Firebase In-App Messaging's CampaignCacheClient (not served) under the renamer's name: the
// last campaign answer kept in memory (app.imagehelper.DispatchTask kind 16 replaces it; null clears it).
package app.campaign;

import app.iam.CampaignList;

public final class CampaignResponseCache {
    public CampaignList cachedResponse;
}
