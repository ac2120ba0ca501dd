/*
 * Builds PaymentMethodId entries either from a received OrderChatMessage plus the driver's id, or
 * from the raw parts of a sent message. It checks the fields the chat reads back and how entries
 * behave in a HashSet.
 */
package payment3;

import static org.junit.Assert.assertEquals;

import app.api.OrderChatMessage;
import app.model3.Identifier;
import app.model3.TimePuid;
import java.util.HashSet;
import org.junit.Test;

/**
 * A chat message as the chat keeps it (PaymentMethodId): the driver's own messages against the
 * other side's, the time it is ordered by, and one entry per message however often it arrives.
 */
public class PaymentMethodIdTest {
    private static final Identifier DRIVER = new Identifier(1, 1);
    private static final Identifier PASSENGER = new Identifier(2, 2);
    private static final Identifier ORDER = new Identifier(3, 3);

    /**
     * The given time is used both as TimePuid.time and as the second long of the unique id, so two
     * calls with the same time give ids with equal parts.
     */
    private static OrderChatMessage received(Identifier sender, long time, String text) {
        OrderChatMessage message = new OrderChatMessage();
        TimePuid id = new TimePuid();
        id.time = time;
        id.unique = new Identifier(9, time);
        message.orderChatMessageId = id;
        message.orderId = ORDER;
        message.senderId = sender;
        // The recipient is whichever of DRIVER and PASSENGER is not the sender; == compares
        // identity, so only the DRIVER constant itself counts as the driver.
        message.recipientId = sender == DRIVER ? PASSENGER : DRIVER;
        message.text = text;
        return message;
    }

    @Test
    public void receivedMessagesKeepTextChatAndSenderSide() {
        PaymentMethodId mine = new PaymentMethodId(received(DRIVER, 100L, "on my way"), DRIVER);
        PaymentMethodId theirs = new PaymentMethodId(received(PASSENGER, 200L, "ok"), DRIVER);
        // mode is 2 for the driver's own message and 1 for the passenger's.
        assertEquals(2, mine.mode);
        assertEquals(1, theirs.mode);
        assertEquals("ok", theirs.label);
        assertEquals(ORDER, theirs.primaryOption);
        // In both tests the argument passed to resolveId equals the entry's mode, and it returns
        // the message time: 200 here, 500 for the sent entry below.
        assertEquals(Long.valueOf(200L), theirs.resolveId(1));
    }

    @Test
    public void sentMessageIsOrderedByItsOwnTimeAndKeptOnceWhenRepeated() {
        // The sent form takes 500, the text, the order, the passenger and a final 0, and gets mode
        // 2 even though no sender id is given.
        PaymentMethodId sent = new PaymentMethodId(500L, "here", ORDER, PASSENGER, 0);
        assertEquals(2, sent.mode);
        assertEquals(Long.valueOf(500L), sent.resolveId(2));
        HashSet<PaymentMethodId> shown = new HashSet<>();
        shown.add(new PaymentMethodId(received(PASSENGER, 200L, "ok"), DRIVER));
        shown.add(new PaymentMethodId(received(PASSENGER, 200L, "ok"), DRIVER));
        shown.add(sent);
        // The two received copies, built separately, count as one entry, so equals and hashCode
        // see them as the same message; the sent entry stays separate, giving 2.
        assertEquals(2, shown.size());
    }
}
