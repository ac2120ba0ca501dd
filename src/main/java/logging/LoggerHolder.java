/*
 * Holds one static Logger2 created for the LoggerHolder class.
 */
package logging;

import app.logging.Logger2;

public abstract class LoggerHolder {
    public static final Logger2 log = Logger2.forClass(LoggerHolder.class);
}
