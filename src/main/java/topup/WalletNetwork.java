package topup;

/**
 * The top-up owner's hold on the wallet's server connection (TopUpManager.network):
 * {@code client}, whose {@code responses} carry the wallet balance answers that
 * app.binding3.ComponentBuilder and ProviderFactory case 9 map into UpdateWallet through
 * ResponseMapper mode 8.
 */
public final class WalletNetwork {
    public final WalletClient client;

    public WalletNetwork(WalletClient client) {
        this.client = client;
    }
}
