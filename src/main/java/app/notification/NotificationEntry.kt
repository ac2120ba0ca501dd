/*
 * Carries the Meta of a notification read or posted by AndroidNotificationService.
 */
package app.notification

class NotificationEntry(manager: AndroidNotificationService, val meta: Meta) {

}
