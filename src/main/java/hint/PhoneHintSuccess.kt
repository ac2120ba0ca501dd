package hint

/**
 * The phone-number hint request's success callback (AuthActivity's hint request: the hint's
 * PendingIntent handed on to launch the picker), as app.handlers.MultiTaskHandler's default
 * onSuccess kind invokes it with the task's result.
 */
typealias PhoneHintSuccess = (Any?) -> Unit
