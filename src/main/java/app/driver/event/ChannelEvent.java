/*
 * Constants for the channel flow: exit, switch channel, save.
 */
package app.driver.event;

public enum ChannelEvent {
  EXIT,
  SWITCH_CHANNEL,
  SAVE,
}
