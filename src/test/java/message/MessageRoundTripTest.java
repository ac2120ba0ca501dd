package message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.AccountInfo;
import app.model3.CardPaymentRequestData;
import app.model3.Identifier;
import app.model3.PuidList;
import app.ui.base.BaseViewController;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import protocol.io.MessageWriter;

/** A message written by MessageWriter comes back field for field through MessageReader. */
public class MessageRoundTripTest {
    private static final class Registry extends BaseViewController {
        Registry() {
            super(3);
            presenter.put(170, (MessageBuilderFactory) AccountInfo::new);
            presenter.put(41, (MessageBuilderFactory) PuidList::new);
            presenter.put(1477, (MessageBuilderFactory) CardPaymentRequestData::new);
        }
    }

    private static Message2 roundTrip(Message2 message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new MessageWriter(bytes).writeGroup(1, false, null, message);
        MessageReader reader = new MessageReader(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(1 << 3 | MessageReader.WIRE_START_GROUP, reader.readTag());
        Message2 read = reader.readMessage(new Registry());
        assertEquals(0, reader.readTag());
        return read;
    }

    @Test
    public void accountInfoAndNestedIdsRoundTrip() throws IOException {
        AccountInfo info = new AccountInfo();
        info.fullName = "Ana Pérez";
        info.phone = "+100200300";
        info.passwordAuthEnabled = true;
        AccountInfo back = (AccountInfo) roundTrip(info);
        assertEquals("Ana Pérez", back.fullName);
        assertEquals("+100200300", back.phone);
        assertNull(back.email);
        assertTrue(back.passwordAuthEnabled);

        PuidList list = new PuidList();
        list.items = new ArrayList();
        list.items.add(Identifier.of("123e4567-e89b-12d3-a456-426614174000"));
        list.items.add(new Identifier(-1L, 42L));
        PuidList listBack = (PuidList) roundTrip(list);
        assertEquals(list.items, listBack.items);
        assertFalse(listBack.toString().isEmpty());
        assertNull(roundTrip(null));
    }

    /** A subclass's own fields are read and printed although its parent overrides the same roles. */
    @Test
    public void subclassFieldsRoundTripPastTheirParent() throws IOException {
        CardPaymentRequestData request = new CardPaymentRequestData();
        request.cvv = "123";
        CardPaymentRequestData back = (CardPaymentRequestData) roundTrip(request);
        assertEquals("123", back.cvv);
        assertTrue(back.toString(), back.toString().startsWith("CardPaymentRequestData{"));
    }
}
