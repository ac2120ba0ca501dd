package app.data;

/**
 * The payment account info request's repository (EmailRequest kind 0, submitItems: the
 * itemsHolder's value): the remote service whose server session sends the request.
 */
public final class ItemsRepository {
    public final RemoteService service;

    public ItemsRepository(RemoteService service) {
        this.service = service;
    }
}
