package app.ui.events;

/**
 * Generic progress/loading event type.
 */
public enum ProgressEvent {

  /**
   * Shows progress screen.
   */
  SHOW_PROGRESS,

  /**
   * Shows error screen.
   */
  SHOW_ERROR
}
