package topup;

/**
 * The wallet client of a WalletNetwork: {@code responses} relays the wallet balance answers, each an
 * Optional of the balance's Money (empty when the wallet holds nothing), the input
 * app.common.ResponseMapper's default mode reads.
 */
public final class WalletClient {
    public final d60.h_2 responses = new d60.h_2();
}
