/*
 * Three comment actions: EXIT, SEND and COMMENT_CHANGED, with ordinals 0 to 2.
 */
package app.driver.event;

public enum CommentAction {
    EXIT,
    SEND,
    COMMENT_CHANGED
}
