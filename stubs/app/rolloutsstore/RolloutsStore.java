// Stands in for Firebase Remote Config's RolloutsStateFactory (firebase-config is not served) under the
// renamer's name app.rolloutsstore.RolloutsStore: the rollouts state of an activated config
// (app.remoteconfig.PublishResult's rollout assignments); a rollout entry without its rollout id, variant or
// parameter key fails as the library's unparsable rollout metadata does.
package app.rolloutsstore;

import java.util.HashSet;
import java.util.Set;

import app.configupdates.RolloutException;
import app.remoteconfig.PublishResult;
import app.rollouts.RolloutsState;

public final class RolloutsStore {
    public RolloutsState toRolloutsState(PublishResult config) throws RolloutException {
        Set<RolloutsState.Assignment> assignments = new HashSet<>();
        for (RolloutsState.Assignment assignment : config.rollouts) {
            if (assignment.rolloutId == null || assignment.variantId == null || assignment.parameterKey == null) {
                throw new RolloutException("Exception parsing rollouts metadata to create RolloutsState.", null);
            }
            assignments.add(assignment);
        }
        return new RolloutsState(assignments);
    }
}
