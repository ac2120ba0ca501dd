/*
 * Publishes texts with their hash codes through hashedEmitter for a bottom bar host. clearPending
 * keeps the hash but drops the text. reset and detach then discard such a cleared value, while a
 * value that still has text stays in place.
 */
package app.dialog4;

import java.util.function.Supplier;

import app.binding.ConsumerDispatcher;
import app.binding4.BoundValue;
import app.connection.AbstractSessionHandler;
import bottombar.BottomBarToggle;
import app.animation.AnimationQueue;
import app.ui.views.ActionHost;

public final class HashedTextPresenter extends DialogHostBase {

    public final BoundValue hashedEmitter = createValue(new ConsumerDispatcher(this, 15));

    public HashedTextPresenter(AbstractSessionHandler session, ValueExtractor extractor, AnimationQueue tracker) {
        super(session, extractor, tracker);
    }

    /**
     * reset and detach run the same cleanup: a pending cleared value is dropped, while a value
     * that still has its text survives rebinding.
     */
    @Override
    public final void reset(Object value) {
        super.detach((BottomBarToggle) value);
        BoundValue emitter = hashedEmitter;
        HashedText commons = (HashedText) emitter.value;
        // An empty emitter is left as it is.
        if (commons != null && commons.text == null) {
            emitter.update(null);
        }
    }

    @Override
    public final void detach(ActionHost value) {
        super.detach((BottomBarToggle) value);
        BoundValue emitter = hashedEmitter;
        HashedText commons = (HashedText) emitter.value;
        if (commons != null && commons.text == null) {
            emitter.update(null);
        }
    }

    public final void setHashedValue(Supplier<String> value) {
        String vl = value.get();
        // The supplier must not return null, because hashCode is called on its result; "ab" gives
        // hash 3105.
        HashedText o = new HashedText(vl.hashCode(), vl);
        hashedEmitter.update(o);
    }

    public final void clearPending(){
        BoundValue emitter = hashedEmitter;
        HashedText commons = (HashedText) emitter.value;
        // When nothing has been emitted there is nothing to clear.
        if (commons != null) {
            emitter.update(new HashedText(commons.hash, null));
        }
    }

}
