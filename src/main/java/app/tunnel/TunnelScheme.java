package app.tunnel;

import java.util.Objects;

/**
 * The tunnel part of an endpoint's configuration (the scheme's {@code tunnel} object): its
 * parameters, which name the {@link Tunnel} that requests over this endpoint use.
 */
public final class TunnelScheme {
    public final String parameters;

    public TunnelScheme(String parameters) {
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TunnelScheme && Objects.equals(parameters, ((TunnelScheme) obj).parameters);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(parameters);
    }

    @Override
    public String toString() {
        return "TunnelScheme{parameters='" + parameters + "'}";
    }
}
