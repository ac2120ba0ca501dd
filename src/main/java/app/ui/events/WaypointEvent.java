package app.ui.events;

/**
 * Waypoint state event type.
 */
public enum WaypointEvent {

  /**
   * Shows waypoint.
   */
  SHOW_WAYPOINT,

  /**
   * Sets point state.
   */
  SET_POINT_STATE,

  /**
   * Enables/disables confirm button.
   */
  ENABLE_CONFIRM
}
