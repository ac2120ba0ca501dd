package app.docs;

import app.api.AuthSucceededResponse;

/**
 * The driver's document state that the documents step reads from its cache (DriverStepController
 * kind 2): the signed-in profile, whose documents list holds the profile's documents, and the
 * document rules, whose enforced flag says whether optional documents may stay missing.
 */
public final class DocumentState {

    /** The document rules of the profile: with enforced false, optional documents still count. */
    public static final class Rules {
        public final boolean enforced;

        public Rules(boolean enforced) {
            this.enforced = enforced;
        }
    }

    private final AuthSucceededResponse profile;
    private final Rules rules;

    public DocumentState(AuthSucceededResponse profile, Rules rules) {
        this.profile = profile;
        this.rules = rules;
    }

    public AuthSucceededResponse getProfile() {
        return profile;
    }

    public Rules getRules() {
        return rules;
    }
}
