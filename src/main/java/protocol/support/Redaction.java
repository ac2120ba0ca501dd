/*
 * Decides per call whether log content is kept, replaced by a digest or hidden, based on the
 * ordinal MaskFormatter.ordinalOf returns for a level. The list and single-message helpers always
 * pass level 1 and choose between the original and a shared placeholder. The digest, value and
 * text helpers take the level from the caller. Ordinal 0 always keeps the input, and any ordinal
 * without a branch throws IncompatibleClassChangeError. The one-line methods at the end forward to
 * these core methods under other names.
 */
package protocol.support;

import app.core4.ListMerger;
import app.dispatch8.ProfileSource;
import app.model3.Identifier;
import codec.Utf8Transform;
import app.format.MaskFormatter;
import java.util.Collections;
import java.util.List;
import message.Message2;

public abstract class Redaction {
    /**
     * Collections.singletonList returns an immutable list, so callers that receive the placeholder
     * cannot modify it.
     */
    public static final List HIDDEN_LIST = Collections.singletonList("{content hidden}");
    /**
     * Created once and shared; it must be declared before HIDDEN_MESSAGES because static fields
     * are initialized in textual order, and the list would otherwise capture null.
     */
    public static final RedactedMessage HIDDEN_MESSAGE = new RedactedMessage("{content hidden}");
    public static final List HIDDEN_MESSAGES = Collections.singletonList(HIDDEN_MESSAGE);

    public static List redactList(List list) {
        // The level is fixed at 1, so the outcome depends only on what MaskFormatter maps it to:
        // ordinal 0 returns the caller's list itself, and ordinal 1 returns the shared one-element
        // placeholder list.
        int choice = MaskFormatter.ordinalOf(1);
        if (choice == 0) {
            return list;
        }
        if (choice != 1) {
            throw new IncompatibleClassChangeError();
        }
        return HIDDEN_LIST;
    }

    public static List redactMessages(List list) {
        // Same rule as redactList, but the placeholder list holds the shared RedactedMessage
        // instead of a string.
        int choice = MaskFormatter.ordinalOf(1);
        if (choice == 0) {
            return list;
        }
        if (choice != 1) {
            throw new IncompatibleClassChangeError();
        }
        return HIDDEN_MESSAGES;
    }

    public static Message2 redactMessage(Message2 message2) {
        // Ordinal 1 returns the one shared HIDDEN_MESSAGE, so every hidden message compares equal
        // to every other.
        int choice = MaskFormatter.ordinalOf(1);
        if (choice != 0) {
            if (choice != 1) {
                throw new IncompatibleClassChangeError();
            }
            return HIDDEN_MESSAGE;
        }
        return message2;
    }

    public static Message2 digestMessage(Identifier id, int sentToPartnerApp) {
        // A null id returns null before the level is looked up, so ordinalOf is not consulted for
        // it.
        if (id == null) {
            return null;
        }
        // Only ordinals 0 and 1 are handled here; ordinal 2, which hides values in redactValue,
        // throws in this method.
        int choice = MaskFormatter.ordinalOf(sentToPartnerApp);
        if (choice != 0) {
            if (choice != 1) {
                throw new IncompatibleClassChangeError();
            }
            // replaces the message with a digest of its text
            String content = id.toString();
            // The digest covers the id's toString text, so two ids with equal text give the same
            // digest; calling toString on a String returns that same string.
            byte[] bytes = content.toString().getBytes();
            Object charset = Utf8Transform.charset;
            // ProfileSource built with 15 produces the digest bytes, and ListMerger.encode turns
            // them into the string that becomes the new message's content.
            String hashDigest = ListMerger.encode(new ProfileSource(15).digest(bytes));
            return new RedactedMessage(hashDigest);
        }
        return id;
    }

    // mode 0 keeps the value, 1 replaces it with a digest, 2 hides it
    public static Object redactValue(int sentToPartnerApp, Object value) {
        int choice = MaskFormatter.ordinalOf(sentToPartnerApp);
        // Example: ordinal 2 returns "{value hidden}" even for a null value, while ordinal 1
        // returns null for null, since there is nothing to digest.
        if (choice != 0) {
            if (choice != 1) {
                if (choice != 2) {
                    throw new IncompatibleClassChangeError();
                }
                return "{value hidden}";
            }
            if (value == null) {
                return null;
            }
            String valueStr = value.toString();
            byte[] bytes = valueStr.getBytes();
            Object charset = Utf8Transform.charset;
            String hashStr = ListMerger.encode(new ProfileSource(15).digest(bytes));
            return hashStr;
        }
        // Ordinal 0 returns the value itself, unchanged and not converted to a string.
        Object privacyVal = value;
        return privacyVal;
    }

    public static String redactText(int sentToPartnerApp, String str) {
        // Same three-way rule as redactValue but typed for strings, so callers need no cast: a
        // null string stays null under ordinal 1 and becomes "{value hidden}" under ordinal 2.
        int choice = MaskFormatter.ordinalOf(sentToPartnerApp);
        if (choice != 0) {
            if (choice != 1) {
                if (choice != 2) {
                    throw new IncompatibleClassChangeError();
                }
                return "{value hidden}";
            }
            if (str == null) {
                return null;
            }
            String text = str.toString();
            byte[] bytes = text.getBytes();
            Object charset = Utf8Transform.charset;
            String hashStr = ListMerger.encode(new ProfileSource(15).digest(bytes));
            return hashStr;
        }
        String privacyVal = str;
        return privacyVal;
    }

    // The other names the message classes call these helpers by.
    public static String redactString(int level, String str) { return redactText(level, str); }
    /**
     * These aliases add no behaviour of their own, so a change to redactText, redactValue,
     * redactList, redactMessages, redactMessage or digestMessage applies to every name that
     * forwards to it.
     */
    public static String maskedString(int level, String str) { return redactText(level, str); }
    public static String text(int level, String str) { return redactText(level, str); }
    public static String formatString(int level, String str) { return redactText(level, str); }
    public static Object formatValue(int level, Object value) { return redactValue(level, value); }
    public static Object maskedValue(int level, Object value) { return redactValue(level, value); }
    public static Object value(int level, Object value) { return redactValue(level, value); }
    public static List redactValueList(List list) { return redactList(list); }
    public static List list(List list) { return redactList(list); }
    public static List redactMessageList(List list) { return redactMessages(list); }
    public static List describeList(List list) { return redactMessages(list); }
    public static Message2 redactSubMessage(Message2 message) { return redactMessage(message); }
    public static Message2 redactMoney(Message2 message) { return redactMessage(message); }
    public static Message2 message(Message2 message) { return redactMessage(message); }
    public static Message2 formatMessage(Message2 message) { return redactMessage(message); }
    public static Message2 describeMessage(Message2 message) { return redactMessage(message); }
    /**
     * This overload takes an Identifier and a level, so a call with a static Identifier type and
     * an int reaches the digest path rather than the one-argument hide path.
     */
    public static Message2 redactMessage(Identifier id, int level) { return digestMessage(id, level); }
    /** Only an Identifier is digested; any other message is kept or hidden like redactMessage. */
    public static Message2 digestMessage(Message2 message, int level) {
        // A null message or an Identifier goes to the Identifier overload, which returns null for
        // null. The cast selects that overload at compile time, so this method does not call
        // itself. Any other message ignores level and gets redactMessage's fixed level.
        return message instanceof Identifier || message == null
                ? digestMessage((Identifier) message, level) : redactMessage(message);
    }
    public static Message2 maskedMessage(Identifier id, int level) { return digestMessage(id, level); }
    public static Message2 formatId(Identifier id, int level) { return digestMessage(id, level); }
}
