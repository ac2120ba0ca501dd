// Stands in for Firebase In-App Messaging's ImpressionStorageClient (not served) under the renamer's name:
// storage, the proto file storage the impression list is written to, and cachedImpressions, the list kept
// in memory once a write completed (app.campaign.ImpressionCacheUpdate sets it; app.imagehelper
// .DispatchTask kinds 19/20 add and clear impressions). getAllImpressions: the in-memory list, else the stored one
// (kept in memory once read), as the library's getAllImpressions; empty when nothing was written.
package app.campaign;

import app.reactive.CampaignResult;

import io.reactivex.rxjava3.core.Maybe;

public final class ImpressionStore {
    public final Object storage;
    public CampaignResult cachedImpressions;

    public ImpressionStore(Object storage) {
        this.storage = storage;
    }

    public Maybe<Object> getAllImpressions() {
        CampaignResult cached = cachedImpressions;
        if (cached != null) {
            return cached;
        }
        return Maybe.fromCallable(((ProtoStorage) storage)::read)
                .doOnSuccess(list -> cachedImpressions = CampaignResult.just(list));
    }
}
