package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import java.io.IOException;
import java.util.UUID;
import message.Message2;
import message.MessageReader;
import protocol.io.MessageWriter;
import text.TextBuilder;

/**
 * A 128-bit id of a server object (order, driver, payment account ...), the two halves in fields 2
 * (high 64 bits) and 3 (low 64 bits), shown as UUID text. No caller names its type
 * id; 5 is the free one among the common base messages (Envelope 2, Acknowledgement 3,
 * ResponseEntry 4, Ping 6, Pong 7).
 */
public final class Identifier implements Message2 {
    public static final int TYPE_ID = 5;

    /**
     * The nil id (both halves zero), read under three names; its callers only load it (the
     * compiled companion access), so the value is assumed.
     */
    public static final Identifier EMPTY = new Identifier(0L, 0L);
    public static final Identifier NONE = EMPTY;
    public static final Identifier DEFAULT = EMPTY;
    /** A fourth name (app.common.ResponseMapper's wallet update built from a balance): assumed the same. */
    public static final Identifier WALLET = EMPTY;
    /**
     * A fifth name (WaitTimerFragment: the arrival banner "customer notified" shows when the order's
     * company id is this one, an order of no company, whose passenger the app notifies): assumed the same.
     */
    public static final Identifier NOTIFIED = EMPTY;

    public long high;
    public long low;

    public Identifier() {
    }

    public Identifier(long high, long low) {
        this.high = high;
        this.low = low;
    }

    /** The id written as UUID text, null for null; other text is not an id and throws. */
    public static Identifier of(String text) {
        if (text == null) {
            return null;
        }
        UUID uuid = UUID.fromString(text);
        return new Identifier(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
    }

    /** The id in a stored text, null when nothing was stored or the text is not an id. */
    public static Identifier parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return of(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Orders ids by their high half, then their low half. */
    public int compareWith(Identifier other) {
        int c = Long.compare(high, other.high);
        return c != 0 ? c : Long.compare(low, other.low);
    }

    public Identifier duplicate() {
        return new Identifier(high, low);
    }

    public Identifier copy() {
        return duplicate();
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        switch (fieldId) {
            case 2:
                high = reader.readInt64();
                return true;
            case 3:
                low = reader.readInt64();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        if (leafClass != null && !leafClass.equals(Identifier.class)) {
            throw new RuntimeException(Identifier.class + " does not extends " + leafClass);
        }
        writer.writeEnum(1, TYPE_ID);
        writer.writeInt64(2, high);
        writer.writeInt64(3, low);
    }

    @Override
    public void appendFields(TextBuilder b, ThemeVariant theme) {
        b.append(theme.hasDefault() ? "{..}" : "{" + this + "}");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Identifier && ((Identifier) o).high == high && ((Identifier) o).low == low;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(high) * 31 + Long.hashCode(low);
    }

    @Override
    public String toString() {
        return new UUID(high, low).toString();
    }
}
