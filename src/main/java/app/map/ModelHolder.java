/*
 * Holds one ScreenHost reference, set once in the constructor.
 */
package app.map;

public final class ModelHolder {

    public final ScreenHost model;

    public ModelHolder(ScreenHost screenHost) {
        this.model = screenHost;
    }
}
