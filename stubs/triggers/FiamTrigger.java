// Stands in for Firebase In-App Messaging's CommonTypesProto.Trigger (FIAM is not served): the
// triggers FIAM itself raises, by the library's constant names.
package triggers;

public enum FiamTrigger {
    UNKNOWN_TRIGGER,
    APP_LAUNCH,
    ON_FOREGROUND
}
