package app.gateway;

import app.handlers.BaseSessionHandler;

/**
 * The server session a payment screen's requests go out on (WalletTopUpPresenter's wallet
 * creation and payment cancel, RecipientPresenter's account number request): {@code api.request}
 * answers with the server's response, {@code api.execute} completes once the server has answered,
 * {@code api.send} writes a message without waiting. The repositories that hold one (the wallet
 * and recipient repositories' data sources) are not written yet, so nothing builds one so far.
 */
public final class ApiGateway {
    public final BaseSessionHandler api;

    public ApiGateway(BaseSessionHandler api) {
        this.api = api;
    }
}
