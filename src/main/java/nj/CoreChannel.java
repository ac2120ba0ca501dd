package nj;

/**
 * A kind of notification that owns one Android notification channel (sound modes and booking
 * types implement it); NotificationChannels maps it to the channel id.
 */
public interface CoreChannel {
}
