// Stands in for Firebase In-App Messaging's ImpressionStorageClient (not served) under the renamer's name:
// storage, the proto file storage the impression list is written to, and cachedImpressions, the list kept
// in memory once a write completed (app.campaign.ImpressionCacheUpdate sets it; app.imagehelper
// .DispatchTask kinds 19/20 add and clear impressions).
package app.campaign;

import app.reactive.CampaignResult;

public final class ImpressionStore {
    public final Object storage;
    public CampaignResult cachedImpressions;

    public ImpressionStore(Object storage) {
        this.storage = storage;
    }
}
