// Stands in for Firebase Remote Config's RolloutsState (firebase-config-interop, not served) under the
// renamer's name app.rollouts.RolloutsState: the set of rollout assignments of the active config, each a
// rollout id, its variant, the affected parameter key and value and the template version (the library's
// RolloutAssignment fields).
package app.rollouts;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class RolloutsState {
    public final Set<Assignment> rolloutAssignments;

    public RolloutsState(Set<Assignment> rolloutAssignments) {
        this.rolloutAssignments = Collections.unmodifiableSet(rolloutAssignments);
    }

    public static final class Assignment {
        public final String rolloutId;
        public final String variantId;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        public Assignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
            this.rolloutId = rolloutId;
            this.variantId = variantId;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Assignment)) {
                return false;
            }
            Assignment other = (Assignment) o;
            return templateVersion == other.templateVersion && Objects.equals(rolloutId, other.rolloutId)
                    && Objects.equals(variantId, other.variantId) && Objects.equals(parameterKey, other.parameterKey)
                    && Objects.equals(parameterValue, other.parameterValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
        }
    }
}
