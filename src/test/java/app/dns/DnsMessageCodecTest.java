package app.dns;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import pairs.PairedList;

/** Names in a DNS response, as they are written with compression pointers. */
public class DnsMessageCodecTest {

    // 0: example.com; 13: www + pointer to 0; 19: pointer to 13.
    private static final byte[] PACKET = {
        7, 'e', 'x', 'a', 'm', 'p', 'l', 'e', 3, 'c', 'o', 'm', 0,
        3, 'w', 'w', 'w', (byte) 0xC0, 0,
        (byte) 0xC0, 13,
    };

    @Test
    public void labelsEndingInAPointerReadTheWholeName() {
        PairedList name = DnsMessageCodec.readName(13, PACKET);
        assertEquals("www.example.com.", new String((byte[]) name.first, StandardCharsets.US_ASCII));
        assertEquals(6, name.second);

        // A pointer to such a name.
        name = DnsMessageCodec.readName(19, PACKET);
        assertEquals("www.example.com.", new String((byte[]) name.first, StandardCharsets.US_ASCII));
        assertEquals(2, name.second);
    }
}
