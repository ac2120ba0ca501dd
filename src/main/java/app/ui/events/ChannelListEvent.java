package app.ui.events;

/**
 * Chat channel event type.
 */
public enum ChannelListEvent {

  /**
   * Replaces back action with cross icon.
   */
  SHOW_BACK_AS_CROSS,

  /**
   * Shows list of chat channels.
   */
  SHOW_CHANNELS,

  /**
   * Shows progress.
   */
  SHOW_PROGRESS
}
