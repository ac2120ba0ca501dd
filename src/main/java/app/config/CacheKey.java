package app.config;

import app.scheme.ServerEndpointResolveScheme;

import java.util.Objects;

/**
 * A server-endpoint scheme as the scheme resolver (app.actions2.Resolver) keys its subchannels:
 * the scheme and its name. Two keys are equal when both are; the resolver also finds a key by its
 * name alone.
 */
public final class CacheKey {
    public final ServerEndpointResolveScheme scheme;
    public final String name;

    public CacheKey(ServerEndpointResolveScheme scheme, String name) {
        this.scheme = scheme;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CacheKey.class != obj.getClass()) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        return Objects.equals(scheme, other.scheme) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheme, name);
    }

    @Override
    public String toString() {
        return "CacheKey{name=" + name + ", scheme=" + scheme + "}";
    }
}
