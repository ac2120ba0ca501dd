/*
 * Takes observers; AbstractBinder and ImageSourceBinder register themselves through it when they
 * are constructed.
 */
package app.binding4;

public interface Registrar {

    void register(final Observer observer);
}
