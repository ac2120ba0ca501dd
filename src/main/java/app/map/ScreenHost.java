package app.map;

/**
 * The map screen's host state that the map callbacks read: whether the screen has turned the map's
 * controls off (ControlsListener applies it once the map is ready). ModelHolder and StateHolder keep
 * a reference to it.
 */
public class ScreenHost {

    /** True while the screen keeps the map's controls off. */
    public boolean controlsDisabled;
}
