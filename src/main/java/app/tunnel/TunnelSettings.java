package app.tunnel;

/**
 * Builder-side copy of a {@link Tunnel}: the tunnel's name, which a request builder keeps and
 * turns back into a Tunnel when it builds the request.
 */
public final class TunnelSettings {
    public String name;
}
