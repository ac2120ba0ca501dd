package app.repository;

import app.walletdata.WalletDataSource;

/**
 * The wallet repository the top-up screen's interactor and checkout hold (as `repository`): its
 * server side, walletData.
 */
public final class WalletRepository {
    public final WalletDataSource walletData;

    public WalletRepository(WalletDataSource walletData) {
        this.walletData = walletData;
    }
}
