/*
 * Updates the chat receipt store after a send attempt for the request held here. On success the
 * message is relinked to the returned time id. On failure its priority is set to 2 and it is
 * stored again under that priority.
 */
package app.dispatch8;

import java.util.Map;

import app.binding3.SessionFeed;
import app.chat.ChatReceiptStore;
import app.core2.Adapter;
import app.functions.ResultListener;
import app.model3.TimePuid;
import payment3.PaymentMethodId;

import com.google.firebase.messaging.v_2;

public final class SessionCallback implements ResultListener {
    public final Adapter owner;

    public final PaymentMethodId request;

    public final int kind;

    public SessionCallback(Adapter adapter, PaymentMethodId paymentMethodId, int kind) {
        this.kind = kind;
        owner = adapter;
        request = paymentMethodId;
    }

    /**
     * Kind 0 expects a TimePuid and any other kind a Throwable. The store comes from the provider
     * on every use and is never cached.
     */
    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                TimePuid timePuid = (TimePuid) object;
                ChatReceiptStore chatReceiptStore = (ChatReceiptStore) ((SessionFeed) owner.primary).storeProvider.get();
                // Removes the old entry before linking the external id, so the message ends up
                // stored only under the new link.
                chatReceiptStore.removeMessage(request);
                ((ChatReceiptStore) ((SessionFeed) owner.primary).storeProvider.get()).linkExternalId(request, timePuid);
                break;
            default:
                Throwable th = (Throwable) object;
                PaymentMethodId paymentMethodId = request;
                paymentMethodId.priority = 2;
                ChatReceiptStore chatReceiptStore2 = (ChatReceiptStore) ((SessionFeed) owner.primary).storeProvider.get();
                v_2 messageTags = chatReceiptStore2.messageTags;
                // Stores the request in the map for its primary option, under the id resolved for
                // priority 2. Only when an existing entry is replaced does messageTags.F run for
                // the option and the message get added again. A missing inner map throws
                // NullPointerException.
                if ((PaymentMethodId) ((Map) ((Map) messageTags.b).get(paymentMethodId.primaryOption)).put(paymentMethodId.resolveId(2), paymentMethodId) != null) {
                    messageTags.F(paymentMethodId.primaryOption);
                    chatReceiptStore2.addMessage(paymentMethodId);
                    break;
                }
                break;
        }
    }
}
