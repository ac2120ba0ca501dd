// Stands in for Firebase In-App Messaging's ImpressionStorageClient in-memory cache update (not served)
// under the renamer's name: once the impression list is written (kind 0 after an impression is added,
// kind 1 after impressions are cleared; app.imagehelper.DispatchTask kinds 19/20), the store keeps that
// list as its in-memory answer.
package app.campaign;

import app.iam.ImpressionList;
import app.reactive.CampaignResult;
import io.reactivex.rxjava3.functions.Action;

public final class ImpressionCacheUpdate implements Action {
    private final ImpressionStore store;
    private final ImpressionList list;

    public ImpressionCacheUpdate(ImpressionStore store, ImpressionList list, int kind) {
        if (kind != 0 && kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.store = store;
        this.list = list;
    }

    @Override
    public void run() {
        store.cachedImpressions = CampaignResult.just(list);
    }
}
