/*
 * Single-constant enum; CONFIRM_APPROVAL_REQUIRED is its only value, with ordinal 0.
 */
package app.driver.event;

public enum ApprovalPromptAction {
    CONFIRM_APPROVAL_REQUIRED
}
