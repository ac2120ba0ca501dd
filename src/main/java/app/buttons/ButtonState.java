package app.buttons;

/** A button's state that goes back to its start (StoreReset kind 24 resets it). */
public interface ButtonState {
    void reset();
}
