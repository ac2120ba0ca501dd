package app.callback;

/**
 * A yes/no callback: told once with the flag (app.factory2.EventTrigger tracks its event only when the
 * flag is true).
 */
public interface Callback {
    void accept(boolean flag);
}
