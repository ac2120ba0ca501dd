package push;

/**
 * The push-notification permission as the main screen's config provides it (DriverEventDispatcher
 * kind 13: when the device has notifications switched off, the screen checks that one is provided,
 * then posts REQUEST_PUSH_NOTIFICATIONS so the view asks for it). No member is read.
 */
public interface PushPermission {
}
