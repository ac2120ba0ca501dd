package app.task;

/**
 * A holder of the service a screen's callback adapter reaches (TaximeterControl's gatewayAdapter
 * target): {@code source} is the service itself, which TaximeterControl reads as the server
 * connection's gateway.Gateway.
 */
public final class ServiceHolder {
    public final Object source;

    public ServiceHolder(Object source) {
        this.source = source;
    }
}
