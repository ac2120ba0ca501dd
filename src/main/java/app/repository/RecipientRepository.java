package app.repository;

/**
 * The repository RecipientPresenter sends the entered account number through
 * (component.recipientRepositoryProvider): its server side, remote, whose gateway
 * (an app.gateway.ApiGateway) the request goes out on.
 */
public final class RecipientRepository {
    public final Remote remote;

    public RecipientRepository(Remote remote) {
        this.remote = remote;
    }

    /** The server side: the gateway, untyped as RecipientPresenter casts it. */
    public static final class Remote {
        public final Object gateway;

        public Remote(Object gateway) {
            this.gateway = gateway;
        }
    }
}
