package app.walletdata;

import app.gateway.ApiGateway;
import subjects.StateSubject;

/**
 * The wallet's server side (WalletTopUpPresenter reads it through WalletRepository.walletData):
 * the wallet updates the server pushes (the top-up's payment url is read from the first one for a
 * payment, fetchPaymentUrl) and the session the wallet requests go out on (wallet creation, payment
 * cancel).
 */
public final class WalletDataSource {
    public final StateSubject updates;
    public final ApiGateway gateway;

    public WalletDataSource(StateSubject updates, ApiGateway gateway) {
        this.updates = updates;
        this.gateway = gateway;
    }
}
