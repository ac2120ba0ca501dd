package app.commands;

import app.assets.RawAssetLoader;
import app.config.EndpointConfig;
import app.connection.ConnectionInfo;
import app.core2.ServiceLocator;
import app.endpoint.ResultProvider;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.Supplier;

import json.JsonArray;
import json.JsonException;

/**
 * What the communication client is started with (SessionManager2.dispatchInitialState: a fresh
 * command on every sign-in): the locator's services, and the kind picks what the client connects
 * to. Kind 1 (the one shown) is the server connection: the app's server (the locator's serverUrl),
 * then the endpoints of the bundled server list (the locator's raw assets, FALLBACK_SERVER_URLS),
 * each written as SucceededEndpointStore keeps an endpoint (com.bumptech.glide.c_2.j). The list's
 * form is assumed.
 */
public final class ServiceCommand implements Supplier<ConnectionInfo> {
    public final ServiceLocator locator;
    public final int kind;

    public ServiceCommand(ServiceLocator locator, int kind) {
        this.locator = locator;
        this.kind = kind;
    }

    /** The app's server, then the endpoints of the bundled server list. */
    @Override
    public ConnectionInfo get() {
        RawAssetLoader assets = (RawAssetLoader) this.locator.auxProvider2.get();
        byte[] data = assets.loadRawAsset("FALLBACK_SERVER_URLS");
        ArrayList<ResultProvider> endpoints = new ArrayList<>();
        endpoints.add(new ResultProvider(this.locator.serverUrl));
        if (data != null) {
            try {
                JsonArray list = new JsonArray(new String(data, StandardCharsets.UTF_8));
                for (int i = 0; i < list.length(); i++) {
                    endpoints.add(com.bumptech.glide.c_2.j(list.getObject(i)));
                }
            } catch (JsonException e) {
                throw new IllegalStateException("Bad server endpoint list.", e);
            }
        }
        return new ConnectionInfo(new EndpointConfig(endpoints.toArray(new ResultProvider[0])));
    }
}
