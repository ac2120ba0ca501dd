/*
 * Empty initializer; loading the class creates its logger once.
 */
package app.di2;

import app.logging.Logger2;

import app.startup.Initializer;

public final class LoggerHolder implements Initializer {

    static {
        Logger2.forClass(LoggerHolder.class);
    }
}
