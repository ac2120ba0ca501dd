// Stands in for Firebase In-App Messaging's InAppMessageStreamManager (not served) under the renamer's
// name, with what app.imagehelper.DispatchTask kinds 21/23 read: dataCollection (the library's
// DataCollectionHelper: whether automatic data collection is on), fetcher (the campaign service client, CampaignFetcher),
// cacheClient (the campaign cache) and eventTracker (the analytics events manager), handed on untyped, as the kinds
// hand them to their own steps, and impressionStore (the ImpressionStorageClient, app.campaign.StoreAction 0).
package app.campaign;

public final class CampaignStore {
    /** The library's DataCollectionHelper. */
    public interface DataCollection {
        boolean isAutomaticDataCollectionEnabled();
    }

    public final DataCollection dataCollection;
    public final CampaignFetcher fetcher;
    public final Object cacheClient;
    public final Object eventTracker;
    public final ImpressionStore impressionStore;

    public CampaignStore(DataCollection dataCollection, CampaignFetcher fetcher, Object cacheClient, Object eventTracker,
            ImpressionStore impressionStore) {
        this.dataCollection = dataCollection;
        this.fetcher = fetcher;
        this.cacheClient = cacheClient;
        this.eventTracker = eventTracker;
        this.impressionStore = impressionStore;
    }
}
