package app.campaign;

import app.iam.CampaignList;
import app.iam.ImpressionList;
import app.imagehelper.DispatchTask;
import app.work.Logging;

import content.Campaign;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashSet;

/**
 * A step of the in-app campaign stream, chosen by kind (target, kind), as app.imagehelper.DispatchTask
 * kind 21 builds it. Kind 0: after a campaign fetch answered, the stored impressions of campaigns the
 * answer no longer holds are cleared (In-App Messaging's ImpressionStorageClient.clearImpressions): the
 * answer's campaign ids, then the impression list (in memory or stored; empty when none) rewritten
 * without their entries by DispatchTask kind 20, subscribed at once.
 */
public final class StoreAction implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public StoreAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                CampaignStore store = (CampaignStore) target;
                CampaignList response = (CampaignList) value;
                HashSet<Object> campaignIds = new HashSet<>();
                for (Object message : response.messages()) {
                    campaignIds.add(((Campaign) message).campaignId());
                }
                Logging.debug("Potential impressions to clear: " + campaignIds);
                ImpressionStore impressions = store.impressionStore;
                DispatchTask clear = new DispatchTask(20, impressions, campaignIds);
                impressions.getAllImpressions()
                        .defaultIfEmpty(ImpressionList.defaultInstance())
                        .flatMapCompletable(list -> (CompletableSource) clear.apply(list))
                        .subscribe();
                return;
            }
            default:
                throw new IllegalStateException("StoreAction kind " + kind + " is not written");
        }
    }
}
