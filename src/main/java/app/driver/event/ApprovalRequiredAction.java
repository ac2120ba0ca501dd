/*
 * Holds one constant, CONFIRM_APPROVAL_REQUIRED, with the same name as ApprovalPromptAction's.
 */
package app.driver.event;

public enum ApprovalRequiredAction {
    CONFIRM_APPROVAL_REQUIRED
}
