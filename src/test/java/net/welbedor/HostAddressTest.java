/*
 * Checks HostAddress validation. A host name with a port from 0 to 65535 is accepted and printed
 * as host:port, and equal inputs give equal objects. An underscore, a leading hyphen, port 65536
 * or a null host each throw a RuntimeException, and the message repeats the rejected host:port.
 */
package net.welbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class HostAddressTest {
    @Test
    public void acceptsHostNamesAndPortsInRangeOnly() {
        assertEquals("localhost:8080", new HostAddress("localhost", 8080).toAddressString());
        assertEquals("api.example.org:65535", new HostAddress("api.example.org", 65535).toAddressString());
        assertEquals(new HostAddress("localhost", 0), new HostAddress("localhost", 0));

        Exception wrong = assertThrows(RuntimeException.class, () -> new HostAddress("bad_host", 80));
        assertEquals("Wrong host address: bad_host:80", wrong.getMessage());
        assertThrows(RuntimeException.class, () -> new HostAddress("-edge.example.org", 80));
        assertThrows(RuntimeException.class, () -> new HostAddress("localhost", 65536));
        assertThrows(RuntimeException.class, () -> new HostAddress(null, 80));
    }
}
