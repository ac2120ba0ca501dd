/*
 * Wraps a supplied text, its hash code and two caller flags in a MessageBarInfo and publishes it
 * through valueEmitter.
 */
package app.dialog4;

import java.util.function.Supplier;

import app.binding.ConsumerDispatcher;
import app.binding4.BoundValue;
import app.connection.AbstractSessionHandler;
import app.animation.AnimationQueue;

public final class TextValuePresenter extends DialogHostBase {

    public final BoundValue valueEmitter = createValue(new ConsumerDispatcher(this, 13));

    public TextValuePresenter(AbstractSessionHandler session, ValueExtractor extractor,
                              AnimationQueue tracker) {
        super(session, extractor, tracker);
    }

    public final void emitValue(Supplier<String> value,
                   boolean rsp, long ots) {

        // The supplier must not return null, because hashCode is called on its result.
        String s=value.get();

        MessageBarInfo o = new MessageBarInfo(
                s,
                s.hashCode(),
                rsp, ots
        );
        valueEmitter.update(o);
    }

 
}
