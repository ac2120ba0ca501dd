package app.dispatch8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.Order2;
import app.api.OrderDetails;
import app.api.OrderMessage;
import app.model3.Address2;
import app.model3.Waypoint;
import app.scheme2.TlsClientHelloScheme;
import json.JsonObject;
import messages.MessageWrapper;
import net.welbedor.HostAddress;
import tls.TlsVersion;

@RunWith(RobolectricTestRunner.class)
public class PhoneResultTest {
    @Test
    public void readsInlineHostAddressAndClientHello() throws Exception {
        PhoneResult parser = new PhoneResult(0);
        assertEquals(new HostAddress("localhost", 8443),
                parser.parseHostAddress(new JsonObject("{\"host\":\"localhost\",\"port\":8443}")));
        assertNull(parser.parseHostAddress(null));
        assertThrows(Exception.class, () -> parser.parseHostAddress(new JsonObject("{\"port\":80}")));

        TlsClientHelloScheme hello = parser.parseClientHello(new JsonObject(
                "{\"grease\":true,\"sort_ciphers\":false,\"alps\":\"h2\",\"tls_min_version\":\"tls_1_2\","
                        + "\"tls_max_version\":\"tls_1_3\",\"override_alpn\":[\"h2\",\"http/1.1\"]}"));
        assertEquals(Boolean.TRUE, hello.grease);
        assertEquals(Boolean.FALSE, hello.sortCiphers);
        assertNull(hello.permute);
        assertEquals("h2", hello.alps);
        assertEquals(TlsVersion.TLS_1_2, hello.tlsMinVersion);
        assertEquals(TlsVersion.TLS_1_3, hello.tlsMaxVersion);
        assertEquals(Arrays.asList("h2", "http/1.1"), hello.overrideAlpn);
        assertNull(parser.parseClientHello(null));
    }

    @Test
    public void formatsEachStopOfTheOrder() {
        Waypoint pickup = new Waypoint();
        pickup.address = new Address2();
        pickup.address.street = "Main St";
        pickup.address.houseNumber = "5";
        pickup.address.city = "Springfield";
        Waypoint dropOff = new Waypoint();
        dropOff.address = new Address2();
        dropOff.address.formattedAddress = "1 Airport Rd, Springfield";
        Waypoint named = new Waypoint();
        named.displayName = "Central Station";
        OrderDetails details = new OrderDetails();
        details.waypoints = new ArrayList(Arrays.asList(pickup, named, dropOff));
        Order2 payload = new Order2();
        payload.order = new OrderMessage();
        payload.order.orderDetails = details;
        MessageWrapper<Order2> order = new MessageWrapper<Order2>() {};
        order.payload = payload;

        PhoneResult builder = new PhoneResult(null, null);
        assertEquals("Main St 5, Springfield", builder.formatStop(order, 0));
        assertEquals("Central Station", builder.formatStop(order, 1));
        assertEquals("1 Airport Rd, Springfield", builder.formatStop(order, 2));
        assertNull(builder.formatStop(order, 3));
    }
}
