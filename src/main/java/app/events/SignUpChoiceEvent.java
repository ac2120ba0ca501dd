/*
 * Sign-up choice event values: logout account, profile selected, or public sign-up, with no EXIT.
 */
package app.events;

public enum SignUpChoiceEvent {
    LOGOUT_ACCOUNT,
    PROFILE_SELECTED,
    PUBLIC_SIGN_UP
}
