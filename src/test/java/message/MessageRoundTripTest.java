/*
 * Writes protocol messages with MessageWriter into a byte buffer, reads them back with
 * MessageReader and compares the fields. A type id is mapped to a builder either by a small
 * hand-made registry or by the app's TypeRegistry. Every round trip wraps the message as group
 * field 1 and checks the framing tags around it, so a reader that consumes too much or too little
 * fails there. Further cases cover required fields on both the write and the read side, an enum
 * code the app does not know, and whether every registered class rebuilds from its own id.
 */
package message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.Acceptance;
import app.api.AccountInfo;
import app.api.DriverStatus;
import app.api.OfferDriverMessage;
import app.api.OrderStage;
import app.api.TypeRegistry;
import app.api.UpdateDriverStatusMessage;
import app.api.UpdateOrderStatusMessage;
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
    /**
     * A minimal registry that maps three type ids to message constructors. Each method reference
     * is cast to MessageBuilderFactory so that the put call has a target type for it.
     */
    private static final class Registry extends BaseViewController {
        Registry() {
            super(3);
            presenter.put(170, (MessageBuilderFactory) AccountInfo::new);
            presenter.put(41, (MessageBuilderFactory) PuidList::new);
            presenter.put(1477, (MessageBuilderFactory) CardPaymentRequestData::new);
        }
    }

    private static Message2 roundTrip(Message2 message) throws IOException {
        return roundTrip(message, new Registry());
    }

    /**
     * Writes the message as group field 1. The first tag read must be (1 << 3) | WIRE_START_GROUP,
     * the field number shifted past the three wire-type bits. After readMessage the next tag must
     * be 0, so no stray bytes remain between the group's end and the end of the buffer.
     */
    private static Message2 roundTrip(Message2 message, BaseViewController registry) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new MessageWriter(bytes).writeGroup(1, false, null, message);
        MessageReader reader = new MessageReader(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(1 << 3 | MessageReader.WIRE_START_GROUP, reader.readTag());
        Message2 read = reader.readMessage(registry);
        assertEquals(0, reader.readTag());
        return read;
    }

    /** A driver-status message as a peer would send it, with whatever int it puts in field 3. */
    private static Message2 driverStatusOnTheWire(int statusCode) {
        // An anonymous message whose writeTo puts 610 (the same value getId returns) in field 1
        // and a raw int32 in field 3. This bypasses the DriverStatus enum, so codes the enum lacks
        // can reach the wire.
        return new Message2() {
            @Override
            public int getId() {
                return 610;
            }

            @Override
            public void writeTo(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
                writer.writeEnum(1, 610);
                writer.writeInt32(3, statusCode);
            }
        };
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
        // email is never set, so it must come back null.
        assertNull(back.email);
        assertTrue(back.passwordAuthEnabled);

        PuidList list = new PuidList();
        list.items = new ArrayList();
        // One id is parsed from UUID text and one is built from the longs -1 and 42, so a negative
        // long also has to survive encoding.
        list.items.add(Identifier.of("123e4567-e89b-12d3-a456-426614174000"));
        list.items.add(new Identifier(-1L, 42L));
        PuidList listBack = (PuidList) roundTrip(list);
        // The list read back holds new Identifier instances, so this comparison depends on
        // Identifier equality by value.
        assertEquals(list.items, listBack.items);
        assertFalse(listBack.toString().isEmpty());
        // A null message still passes the start-group and end checks in roundTrip, and reading it
        // back gives null.
        assertNull(roundTrip(null));
    }

    /** A subclass's own fields are read and printed although its parent overrides the same roles. */
    @Test
    public void subclassFieldsRoundTripPastTheirParent() throws IOException {
        CardPaymentRequestData request = new CardPaymentRequestData();
        request.cvv = "123";
        CardPaymentRequestData back = (CardPaymentRequestData) roundTrip(request);
        assertEquals("123", back.cvv);
        // The whole toString text is passed as the assertion message, so a failure shows what was
        // actually produced.
        assertTrue(back.toString(), back.toString().startsWith("CardPaymentRequestData{"));
    }

    /** The app's registry resolves an offer and the status changes by type id; each reads back equal. */
    @Test
    public void offerAndStatusChangesRoundTripThroughTheAppRegistry() throws IOException {
        // TypeRegistry is the app's full registry, so unlike with the local Registry these ids
        // need no setup.
        TypeRegistry registry = new TypeRegistry();
        OfferDriverMessage offer = new OfferDriverMessage();
        offer.offerId = new Identifier(1L, 2L);
        offer.orderId = new Identifier(3L, 4L);
        offer.driverId = new Identifier(5L, 6L);
        offer.driverAcceptance = Acceptance.ACCEPTED;
        // 1_700_000_000_000 exceeds Integer.MAX_VALUE (2_147_483_647), so expiresAt must be
        // carried at full long width.
        offer.expiresAt = 1_700_000_000_000L;
        OfferDriverMessage offerBack = (OfferDriverMessage) roundTrip(offer, registry);
        assertEquals(offer.offerId, offerBack.offerId);
        assertEquals(offer.orderId, offerBack.orderId);
        assertEquals(offer.driverId, offerBack.driverId);
        assertEquals(Acceptance.ACCEPTED, offerBack.driverAcceptance);
        assertEquals(offer.expiresAt, offerBack.expiresAt);

        UpdateOrderStatusMessage orderStatus = new UpdateOrderStatusMessage();
        orderStatus.orderId = new Identifier(3L, 4L);
        orderStatus.orderStatus = OrderStage.TRANSFERRING;
        UpdateOrderStatusMessage orderStatusBack = (UpdateOrderStatusMessage) roundTrip(orderStatus, registry);
        assertEquals(orderStatus.orderId, orderStatusBack.orderId);
        assertEquals(OrderStage.TRANSFERRING, orderStatusBack.orderStatus);

        UpdateDriverStatusMessage driverStatus = new UpdateDriverStatusMessage();
        driverStatus.status = DriverStatus.BUSY_AVAILABLE_FOR_JOB;
        UpdateDriverStatusMessage driverStatusBack = (UpdateDriverStatusMessage) roundTrip(driverStatus, registry);
        assertEquals(DriverStatus.BUSY_AVAILABLE_FOR_JOB, driverStatusBack.status);
        // driverId is never set and comes back null, so an unset optional field stays absent after
        // the trip.
        assertNull(driverStatusBack.driverId);
    }

    /** A status code the app does not know reads as no status, so the message is refused as incomplete. */
    @Test
    public void unknownEnumCodeOnTheWire() throws IOException {
        TypeRegistry registry = new TypeRegistry();
        // The real BUSY code sent through the hand-built writer must read back as BUSY, which
        // proves that wire form is sound before it carries an unknown code.
        UpdateDriverStatusMessage known = (UpdateDriverStatusMessage) roundTrip(driverStatusOnTheWire(DriverStatus.BUSY.code), registry);
        assertEquals(DriverStatus.BUSY, known.status);
        try {
            // 99 has to stay outside the DriverStatus codes for this case to test anything.
            roundTrip(driverStatusOnTheWire(99), registry);
            fail("a message whose only required field held an unknown code was accepted");
        } catch (RequiredFieldException expected) {
        }
    }

    /** A required field left empty stops the write, and a peer's message without it stops the read. */
    @Test
    public void missingRequiredField() throws IOException {
        UpdateOrderStatusMessage noStatus = new UpdateOrderStatusMessage();
        noStatus.orderId = new Identifier(3L, 4L);
        try {
            // orderId is set but orderStatus is not, and the writer refuses the message before the
            // buffer is used.
            new MessageWriter(new ByteArrayOutputStream()).writeGroup(1, false, null, noStatus);
            fail("a message without its required order status was written");
        } catch (RequiredFieldException expected) {
        }
        // Unlike driverStatusOnTheWire, this message overrides only getId, so it writes no status
        // field of its own.
        Message2 emptyStatusChange = new Message2() {
            @Override
            public int getId() {
                return 610;
            }
        };
        try {
            roundTrip(emptyStatusChange, new TypeRegistry());
            fail("a driver-status message without a status was read");
        } catch (RequiredFieldException expected) {
        }
    }

    /** Every message class the app registers is built again from its own type id. */
    @Test
    public void registryBuildsEachRegisteredMessageFromItsTypeId() throws Exception {
        TypeRegistry registry = new TypeRegistry();
        StringBuilder unknown = new StringBuilder();
        for (Class<?> type : registry.messages) {
            // Abstract classes are skipped because newInstance cannot build them.
            if (java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
                continue;
            }
            // Each concrete class is built with its no-argument constructor only to learn the id
            // it reports.
            int id = ((Message2) type.getDeclaredConstructor().newInstance()).getId();
            // newMessage is called only when presenter has an entry for the id, so a missing entry
            // is recorded as null without relying on how newMessage treats unknown ids.
            Message2 built = registry.presenter.get(id) == null ? null : registry.newMessage(id);
            // A build that returns the wrong class also counts as a mismatch, which catches two
            // classes that share one id.
            if (built == null || built.getClass() != type) {
                unknown.append(type.getSimpleName()).append('=').append(id).append("->")
                        .append(built == null ? null : built.getClass().getSimpleName()).append(' ');
            }
        }
        // Mismatches are collected in one string as Name=id->Built, so a failure lists all of them
        // at once; an empty string means every class rebuilt as itself.
        assertEquals("", unknown.toString());
    }
}
