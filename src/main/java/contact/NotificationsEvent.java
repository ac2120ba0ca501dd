/*
 * Plain enum of two constants, declaring no fields, constructors or methods.
 */
package contact;

public enum NotificationsEvent {

    SHOW_PROGRESS,
    SHOW_NOTIFICATIONS

}
