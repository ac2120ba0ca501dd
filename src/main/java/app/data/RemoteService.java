package app.data;

import app.handlers.BaseSessionHandler;

/**
 * A remote service: the server session ({@code api}) its requests go out on and whose responses
 * answer them (BaseSessionHandler.request: the response's payload as a one-result stream).
 */
public final class RemoteService {
    public final BaseSessionHandler api;

    public RemoteService(BaseSessionHandler api) {
        this.api = api;
    }
}
