/*
 * Three notification sound modes, as an enum implementing CoreChannel.
 */
package app.profile;

import nj.CoreChannel;

/**
 * NOTIFICATION SOUND MODES
 */
public enum NotificationSound implements CoreChannel
{
    DEFAULT,
    DEFAULT_CUSTOM_SOUND,
    NOTIFICATION_CENTER
}
