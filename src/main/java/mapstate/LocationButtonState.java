package mapstate;

/**
 * How the map's my-location button shows: following off, following, following with several
 * points, or hidden (MapLayer.modeToVisibility; the camera controller starts it hidden).
 * Constant order assumed.
 */
public enum LocationButtonState {
    OFF,
    ON,
    MULTI_ON,
    INVISIBLE
}
