package app.remoteconfig;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.rollouts.RolloutsState;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer (firebase-config is not served), as
 * app.factory2.MultiDispatchLambda and rx.RuleApplier read it: the fetch time that tells two stored
 * configs apart, and (for the rollouts publish step, app.rolloutsstore.RolloutsStore) the rollout
 * assignments the config carries.
 */
public class PublishResult {
    public final Date timestamp;
    public final List<RolloutsState.Assignment> rollouts;

    public PublishResult(Date timestamp) {
        this(timestamp, Collections.emptyList());
    }

    public PublishResult(Date timestamp, List<RolloutsState.Assignment> rollouts) {
        this.timestamp = timestamp;
        this.rollouts = rollouts;
    }
}
