package pinview;

/** The map pin's shape state: standing (expanding back) or squeezed (AnimatedPinView.state). */
public enum PinState {
    EXPANDING,
    SQUEEZING
}
