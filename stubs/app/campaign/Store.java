// Stands in for Firebase In-App Messaging's RateLimiterClient (not served) under the renamer's name
// app.campaign.Store: the limiter states kept in memory as a one-value maybe (app.imagehelper
// .DispatchTask's run() sets it after a write).
package app.campaign;

import app.reactive.CampaignResult;

public final class Store {
    public CampaignResult cachedLimits;
}
