package app.map;

/**
 * The map screen's host state that the map callbacks read: whether the screen has turned the map's
 * controls off (ControlsListener applies it once the map is ready). ModelHolder and StateHolder keep
 * a reference to it.
 */
public class ScreenHost {

    /** True while the screen keeps the map's controls off. */
    public boolean controlsDisabled;

    /** The map's click handler, once the screen sets one: a click goes to its target's click events (ActionConsumer kind 0). */
    public ClickHandler clickHandler;

    /** A click handler over its target, the screen's app.screen.ScreenModel. */
    public static final class ClickHandler {
        public final Object target;

        public ClickHandler(Object target) {
            this.target = target;
        }
    }
}
