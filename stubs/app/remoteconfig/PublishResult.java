package app.remoteconfig;

import java.util.Date;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer (firebase-config is not served), as
 * app.factory2.MultiDispatchLambda and rx.RuleApplier read it: the fetch time that tells two stored
 * configs apart.
 */
public class PublishResult {
    public final Date timestamp;

    public PublishResult(Date timestamp) {
        this.timestamp = timestamp;
    }
}
