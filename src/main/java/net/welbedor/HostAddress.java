/*
 * Holds a validated host and port pair. The host must pass HostValidator's IPv4, IPv6 or host-name
 * check, and the port must be between 0 and 65535; otherwise a SchemePointerException with the
 * text "Wrong host address: host:port" is thrown. Equality and hashing use both fields.
 */
package net.welbedor;

import java.util.Objects;
import validation.HostValidator;

public final class HostAddress {
    public final String host;
    public final int port;

    public HostAddress(String string, int n) {
        super();
        // One bad part is enough to reject: port 65536 fails even with a valid host, and a null
        // host fails whatever the port. Port 0 is accepted.
        if (string == null || !HostValidator.isIpv4(string) && !HostValidator.isIpv6(string) && !HostValidator.isHostName(string) || n < 0 || n > 65535) {
            StringBuilder stringBuilder = new StringBuilder().append("Wrong host address: ").append(string).append(":");
            throw new SchemePointerException(stringBuilder.append(n).toString(), 0);
        }
        this.host = string;
        this.port = n;
    }

    public final String toAddressString() {
        // No brackets are added, so an IPv6 host and its port run together, as in ::1:80.
        return this.host + ":" + this.port;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) return false;
        if (HostAddress.class != object.getClass()) return false;
        object = (HostAddress)object;
        return this.port == ((HostAddress)object).port && Objects.equals(this.host, ((HostAddress)object).host);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.host, this.port);
    }

    @Override
    public final String toString() {
        return "HostAddress{host='" + this.host + '\'' + ", port=" + this.port + '}';
    }
}
