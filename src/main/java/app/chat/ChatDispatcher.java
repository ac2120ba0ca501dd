/*
 * Bundles three two-argument callbacks behind one BiConsumer, chosen by the kind given to the
 * constructor together with two captured objects. Kinds 0 and 1 take a key and entry pair and
 * compare the entry's chat id with a captured chat id; on a match they remove the key from a
 * captured map. Any other kind builds a request from a captured manager and options for the
 * received key. It then subscribes to that request and gives the subscription to the received
 * emitter.
 */
package app.chat;

import app.ui.ConfigPagerAdapter;
import payment.tagged.TaggedPaymentFragment;
import app.config.NetworkConfigHolder;
import disposables.Disposables;
import java.util.function.BiConsumer;
import app.model3.Identifier;
import com.bumptech.glide.request.RequestOptions;
import request.EmitterCallback;
import com.bumptech.glide.RequestManager;
import rx.Emitter;
import single.CallableSource;
import single.EmitterImpl;
import store.RequestCall;
import app.util.FlowUtils;

/**
 * The meaning of first and second depends on kind: an index or store plus a chat id for kinds 0
 * and 1, and a request manager plus request options otherwise.
 */
public final class ChatDispatcher implements BiConsumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChatDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Any kind other than 0 or 1 falls through to the default request branch, so an unknown
        // kind never fails here.
        switch (this.kind) {
            case 0: {
                ChatIndex index = (ChatIndex) this.first;
                Identifier chatId = (Identifier) this.second;
                Identifier key = (Identifier) obj;
                androidx.fragment.app.m_2 entry = (ConfigPagerAdapter) obj2;
                // Only entries that belong to the given chat are dropped
                if (((Identifier) ((NetworkConfigHolder) entry.a).logger).equals(chatId)) {
                    index.entries.remove(key);
                }
                return;
            }
            case 1: {
                PreferenceStore lookup = (PreferenceStore) this.first;
                Identifier chatId = (Identifier) this.second;
                Identifier key = (Identifier) obj;
                androidx.fragment.app.m_2 entry = (TaggedPaymentFragment) obj2;
                // Same rule as kind 0, but keys are removed from the store's entries instead of
                // the index's.
                if (((Identifier) ((NetworkConfigHolder) entry.a).logger).equals(chatId)) {
                    lookup.entries.remove(key);
                }
                return;
            }
            default: {
                RequestManager manager = (RequestManager) this.first;
                RequestOptions options = (RequestOptions) this.second;
                String key = (String) obj;
                Emitter emitter = (Emitter) obj2;
                // The key received as the first argument becomes the request key; the trailing 1
                // is passed through to RequestCall unchanged.
                RequestCall call = new RequestCall(manager, options, key, 1);
                d50.u_2 result = FlowUtils.wrapSingle(new CallableSource(call, 0));
                // Two callbacks wrapping the same emitter, tagged 1 and 0, are passed to k, which
                // returns the subscription handle that is passed to Disposables.replace.
                l50.f_2 observer = result.k(new EmitterCallback(emitter, 1), new EmitterCallback(emitter, 0));
                // Hand the subscription over to the emitter
                Disposables.replace((EmitterImpl) emitter, observer);
                return;
            }
        }
    }
}
