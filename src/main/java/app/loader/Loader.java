package app.loader;

import net.welbedor.HostAddress;

/**
 * A DNS-over-HTTPS endpoint (app.imagehelper.DispatchTask kind 27 and its default kind): the
 * server's address and the path its queries are sent to (the source's payload).
 */
public final class Loader {
    public final HostAddress address;
    public final String path;

    public Loader(HostAddress address, String path) {
        this.address = address;
        this.path = path;
    }
}
