package app.account;

/**
 * The signed-in account as a stream (PaymentOrderPresenter reads observeAccount(): AccountFlagMapper
 * 16 maps it to the account's merchant profile for the office-payment rows, and its first value is
 * mapped onto the payment key of an office payment). The wallet's payment use case (ExtraOptions)
 * is handed the same source.
 */
public interface AccountSource {
    d50.m_2 observeAccount();
}
