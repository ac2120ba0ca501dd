package app.ui.events;

/**
 * Job list event type.
 */
public enum JobListEvent {

  /**
   * Shows progress.
   */
  SHOW_PROGRESS,

  /**
   * Shows message that no jobs are available.
   */
  SHOW_NO_ORDERS,

  /**
   * Shows list of available jobs.
   */
  SHOW_JOBS
}
