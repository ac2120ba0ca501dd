/*
 * Holds one ScreenHost reference, set once in the constructor.
 */
package app.map;

public final class StateHolder {

    public final ScreenHost state;

    public StateHolder(ScreenHost screenHost) {
        this.state = screenHost;
    }
}
