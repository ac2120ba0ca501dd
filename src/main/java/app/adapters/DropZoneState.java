package app.adapters;

/**
 * What the pick-on-map screen's drop zone shows (ScreenPresenter variant 2): EMPTY while the map
 * rests (WorkingState phase 0), DRAGGING while the map is moved (phase 1). Order assumed.
 */
public enum DropZoneState {
    EMPTY,
    DRAGGING
}
