/*
 * Value object that carries a single tunnel name. It can be turned into a TunnelSettings bundle.
 * Equality, hashing and the string form all depend on that name alone.
 */
package app.tunnel;


import java.util.Objects;

import app.text.MaskFormatter;

public final class Tunnel {
    public final String name;

    public Tunnel(String name) {
        this.name = name;
    }

    /**
     * A null tunnel still yields settings, just with no name set, so callers never receive null.
     */
    public static TunnelSettings toBundle(Tunnel tunnel) {
        if (tunnel == null) {
            return new TunnelSettings();
        }
        TunnelSettings bundle = new TunnelSettings();
        bundle.name = tunnel.name;
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            Class<?> cls = obj.getClass();
            // Only an object of exactly this class matches, and then only when its name is equal;
            // both names may be null. hashCode hashes the same name, so equal tunnels hash alike.
            if (Tunnel.class == cls) {
                Tunnel tunnel = (Tunnel) obj;
                return Objects.equals(this.name, tunnel.name);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.name);
    }

    @Override
    public final String toString() {
        return MaskFormatter.concat("Tunnel{name='", this.name, "'}");
    }
}
