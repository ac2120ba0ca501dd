// Stands in for Firebase In-App Messaging's DisplayCallbacksImpl (not served) under the renamer's name
// app.dispatch6.MessageBinding: the callbacks of one triggered message, over the display callbacks
// factory's clients in the constructor order of the 9-argument form app.platform.CallbackAdapter kind 15
// calls (impression storage, clock, rate limiter, campaign cache, the foreground rate limit, metrics logger,
// data-collection helper; then the message and the triggering event). Each is held as given.
package app.dispatch6;

import app.campaign.CampaignResponseCache;
import app.campaign.ImpressionStore;
import app.campaign.Store;
import app.display.DisplayLimits;
import app.inappcallbacks.DisplayCallbacks;
import app.inappmessaging.InAppMessageModel;
import app.model.Clock;

public final class MessageBinding implements DisplayCallbacks {
    public final ImpressionStore impressionStorage;
    public final Clock clock;
    public final Store rateLimiter;
    public final CampaignResponseCache campaignCache;
    public final DisplayLimits appForegroundRateLimit;
    public final ClickTracker metricsLogger;
    public final eg.q_2.DataCollection dataCollection;
    public final InAppMessageModel message;
    public final String triggeringEvent;

    public MessageBinding(ImpressionStore impressionStorage, Clock clock, Store rateLimiter,
            CampaignResponseCache campaignCache, DisplayLimits appForegroundRateLimit, ClickTracker metricsLogger,
            eg.q_2.DataCollection dataCollection, InAppMessageModel message, String triggeringEvent) {
        this.impressionStorage = impressionStorage;
        this.clock = clock;
        this.rateLimiter = rateLimiter;
        this.campaignCache = campaignCache;
        this.appForegroundRateLimit = appForegroundRateLimit;
        this.metricsLogger = metricsLogger;
        this.dataCollection = dataCollection;
        this.message = message;
        this.triggeringEvent = triggeringEvent;
    }
}
