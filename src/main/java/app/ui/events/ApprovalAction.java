/*
 * Event type with a single value, saying an approval is required.
 */
package app.ui.events;

public enum ApprovalAction {
    NOTIFY_APPROVAL_REQUIRED;

}
