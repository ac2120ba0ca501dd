/*
 * Holds two public lists, dnsSchemes and subnets, and bases equality, hashing and the text form on
 * both together.
 */
package app.dns2;

import java.util.List;
import java.util.Objects;

import model.LazyFactoryHelper;

import app.text.MaskFormatter;

public final class DnsOptionsScheme extends LazyFactoryHelper {

    // Instance fields
    public List dnsSchemes;
    public List subnets;

    @Override
    public final boolean equals(Object obj) {
        // Only an object of exactly this class can match, and two null lists count as equal
        // through Objects.equals.
        if (obj != null && DnsOptionsScheme.class == obj.getClass()) {
            DnsOptionsScheme scheme = (DnsOptionsScheme) obj;
            if (!Objects.equals(this.dnsSchemes, scheme.dnsSchemes) || !Objects.equals(this.subnets, scheme.subnets)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.dnsSchemes, this.subnets);
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null list as null instead of throwing.
        return MaskFormatter.concat("DnsOptionsScheme{dnsSchemes=", String.valueOf(this.dnsSchemes), ", subnets=", String.valueOf(this.subnets), "}");
    }
}
