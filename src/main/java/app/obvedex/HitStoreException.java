/*
 * Reports a hit-store failure as an IOException carrying only a message.
 */
package app.obvedex;

import java.io.IOException;

public final class HitStoreException extends IOException {

    public HitStoreException(String message) {
        super(message);
    }
}
