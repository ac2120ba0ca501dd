package stores;

import app.inject.MessageRouter;

/**
 * The wallet's link to the server: CallbackDispatcher kind 17 sends each wallet update on its
 * {@link #service} (TaskRunner kind 3) and retries the send up to three times.
 */
public final class WalletStore {
    public final MessageRouter service;

    public WalletStore(MessageRouter service) {
        this.service = service;
    }
}
