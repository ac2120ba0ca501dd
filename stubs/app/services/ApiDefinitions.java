// Stands in for the two Play services APIs that app.core2.ServiceFactory kind 7 builds clients of
// (app.services.ApiDefinitions.primaryApi / secondaryApi, the main-looper one and the default-settings
// one). Which Play services APIs they are is not shown: plain stand-ins, each an Api over the
// ClientOptions with its own client key; their client builder is the served default (a connection
// would find no client: kind 7 only builds the clients and drops them).
package app.services;

import com.google.android.gms.common.api.Api;

public final class ApiDefinitions {
    private ApiDefinitions() {
    }

    public static final Api<ClientOptions> primaryApi = create("ApiDefinitions.primaryApi");
    public static final Api<ClientOptions> secondaryApi = create("ApiDefinitions.secondaryApi");

    private static Api<ClientOptions> create(String name) {
        Api.AbstractClientBuilder<Api.Client, ClientOptions> builder = new Api.AbstractClientBuilder<Api.Client, ClientOptions>() {
        };
        return new Api<>(name, builder, new Api.ClientKey<Api.Client>());
    }
}
