/*
 * Names five sections. No values are attached, so only their ordinal and name set them apart.
 */
package app.model3;

public enum RepoSection {

    REPO_INFO,
    LOCATOR_REQUESTS,
    LOCATOR_ENTITIES,
    PROFILE_SESSIONS,
    PAY_GATE_REQUESTS
}
