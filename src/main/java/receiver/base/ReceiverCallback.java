package receiver.base;

import app.connection.ConfigListener;

/**
 * The contract of the notifications list screen (NotificationsActivity; driver.ui.ViewModelGetter
 * casts the screen to it). Declares no members of its own beyond ConfigListener.
 */
public interface ReceiverCallback extends ConfigListener {
}
