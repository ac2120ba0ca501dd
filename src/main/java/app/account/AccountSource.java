package app.account;

/**
 * The signed-in account as a stream (PaymentOrderPresenter reads observeAccount(): AccountFlagMapper
 * 16 maps it to the account's merchant profile for the office-payment rows, and its first value is
 * mapped onto the payment key of an office payment). The wallet's payment use case (ExtraOptions)
 * is handed the same source.
 */
public interface AccountSource {
    d50.m_2 observeAccount();

    /**
     * observeAccount() under the wallet use case's name (app.dispatch8.ActionHandler kind 7 reads its
     * ExtraOptions source as app.session.SessionRepository: the first value is the
     * merchant collection RuleApplier 29 searches).
     */
    default d50.m_2 session() {
        return observeAccount();
    }
}
