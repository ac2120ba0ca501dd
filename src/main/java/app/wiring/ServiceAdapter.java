package app.wiring;

import app.services.ApiServiceFactory;

/**
 * A provider of one service of an ApiServiceFactory, chosen by kind (each get() builds it anew):
 * kind 21 is the code requester (SmsCodeLoginController's verification wiring, over the root's API
 * client).
 */
public final class ServiceAdapter implements w30.f_2 {
    public final ApiServiceFactory factory;
    public final int kind;

    public ServiceAdapter(ApiServiceFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 21) {
            return factory.codeRequester();
        }
        throw new IllegalStateException("ServiceAdapter kind " + kind);
    }
}
