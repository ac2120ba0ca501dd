package app.common;

import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.UpdateWallet;
import topup.TopUpManager;

import java.util.function.Function;

/**
 * Pushes incoming updates onto the owner's streams: kind 0 forwards order updates, any other kind
 * forwards wallet updates.
 */
public final class EventForwarder implements Function {
    public final int kind;
    public final TopUpManager owner;

    public EventForwarder(TopUpManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                ApiUpdateTopUpPaymentOrderMessage message = (ApiUpdateTopUpPaymentOrderMessage) object;
                owner.orderUpdates.onNext(message);
                break;

            default:
                UpdateWallet wallet = (UpdateWallet) object;
                owner.walletUpdates.onNext(wallet);
                break;
        }
        // Always returns TRUE, so callers using the result as a filter never drop an item.
        return Boolean.TRUE;
    }
}
