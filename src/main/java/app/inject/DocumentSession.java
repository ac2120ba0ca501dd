package app.inject;

import java.util.HashMap;

/**
 * The router's document session: the codes of the documents the driver has completed, each a key
 * (DriverStepController kind 2 counts a document done when its code is a key here). Starts empty.
 */
public final class DocumentSession {
    public final HashMap completedCodes = new HashMap();
}
