/*
 * A DialogRequestHost built from a session handler, a ValueExtractor and an AnimationQueue, all
 * handed unchanged to its parent class.
 */
package app.binding4;

import app.connection.AbstractSessionHandler;
import app.dialog4.DialogRequestHost;
import app.dialog4.ValueExtractor;
import app.animation.AnimationQueue;

public final class ProgressBinder extends DialogRequestHost {
    public ProgressBinder(final AbstractSessionHandler sessionHandler, final ValueExtractor function, final AnimationQueue modelHolder) {
        super(sessionHandler, function, modelHolder);
    }
}
