/*
 * Notified by BoundValue.setValue each time the held value actually changes.
 */
package app.binding4;

public interface Callback {
    void changed();
}
