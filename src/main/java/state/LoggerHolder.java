/*
 * The static initialiser requests a class logger when the class first loads.
 */
package state;

import app.logging.Logger2;

public final class LoggerHolder {
    static {
        Logger2.forClass(LoggerHolder.class);
    }
}
