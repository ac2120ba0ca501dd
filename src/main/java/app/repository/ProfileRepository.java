package app.repository;

import app.driver.router.DriverServiceActor;

/**
 * The profile repository AccountMergePresenter sends its identity requests through (checkIdentity,
 * changeIdentity, mergeAccount, read as {@code repository.client.api}): its server side, client,
 * whose api is the session's DriverServiceActor (the requests go out as its queries).
 */
public final class ProfileRepository {
    public final Client client;

    public ProfileRepository(DriverServiceActor api) {
        this.client = new Client(api);
    }

    /** The server side: the session actor the requests are sent on. */
    public static final class Client {
        public final DriverServiceActor api;

        public Client(DriverServiceActor api) {
            this.api = api;
        }
    }
}
