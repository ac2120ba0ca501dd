package message;

import app.ui.base.BaseViewController;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the binary form that {@link protocol.io.MessageWriter} writes: each field a varint tag
 * (field number above a three-bit wire type), varints for ints, enums and bools, fixed 64/32-bit
 * little-endian doubles and floats, length-prefixed UTF-8 strings and bytes, and messages as
 * groups (start tag, type id in field 1, fields, end tag).
 */
public class MessageReader {
    public static final int WIRE_VARINT = 0;
    public static final int WIRE_FIXED64 = 1;
    public static final int WIRE_LENGTH = 2;
    public static final int WIRE_START_GROUP = 3;
    public static final int WIRE_END_GROUP = 4;
    public static final int WIRE_FIXED32 = 5;
    /** The type id a writer puts in a group that stands for a null message. */
    public static final int NULL_MESSAGE_ID = 1;

    private final InputStream in;

    public MessageReader(InputStream in) {
        this.in = in;
    }

    private int readRawByte() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException("message truncated");
        }
        return b;
    }

    /** The next tag, or 0 at the end of the input. */
    public int readTag() throws IOException {
        int first = in.read();
        if (first < 0) {
            return 0;
        }
        if ((first & 0x80) == 0) {
            return first;
        }
        int result = first & 0x7f;
        for (int shift = 7; shift < 32; shift += 7) {
            int b = readRawByte();
            result |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("malformed tag");
    }

    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = readRawByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("malformed varint");
    }

    /** Negative ints are written as ten-byte varints; the low 32 bits give them back. */
    public int readInt32() throws IOException {
        return (int) readRawVarint64();
    }

    public int readInt() throws IOException {
        return readInt32();
    }

    public int readEnum() throws IOException {
        return readInt32();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public long readLong() throws IOException {
        return readRawVarint64();
    }

    /**
     * Read as the plain varint that writeInt64 and writeRawVarint64 put out; callers that wrote a
     * zigzag value decode it themselves.
     */
    public long readSInt64() throws IOException {
        return readRawVarint64();
    }

    public boolean readBool() throws IOException {
        return readRawVarint64() != 0;
    }

    public boolean readBoolean() throws IOException {
        return readBool();
    }

    public long readRawLittleEndian64() throws IOException {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) readRawByte() << (8 * i);
        }
        return result;
    }

    public int readRawLittleEndian32() throws IOException {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= readRawByte() << (8 * i);
        }
        return result;
    }

    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    public byte[] readBytes() throws IOException {
        int length = readInt32();
        if (length < 0) {
            throw new IOException("negative length");
        }
        byte[] data = new byte[length];
        int off = 0;
        while (off < length) {
            int n = in.read(data, off, length - off);
            if (n < 0) {
                throw new EOFException("message truncated");
            }
            off += n;
        }
        return data;
    }

    public String readString() throws IOException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Reads a message group whose start tag was just read: the type id (field 1) picks the class
     * from the registry, then each field goes to the message until the end tag; fields the message
     * does not know are skipped. Throws when a required field is missing.
     */
    @SuppressWarnings("unchecked")
    public <T extends Message2> T readMessage(BaseViewController registry) throws IOException {
        int tag = readTag();
        if (tag >>> 3 != 1 || (tag & 7) != WIRE_VARINT) {
            throw new IOException("message does not start with its type id, tag " + tag);
        }
        int typeId = readInt32();
        if (typeId == NULL_MESSAGE_ID) {
            skipGroup();
            return null;
        }
        Message2 message = registry.newMessage(typeId);
        while (true) {
            tag = readTag();
            if (tag == 0) {
                throw new EOFException("message " + typeId + " not closed");
            }
            if ((tag & 7) == WIRE_END_GROUP) {
                break;
            }
            if (!message.mergeFrom(this, registry, tag >>> 3)) {
                skipField(tag);
            }
        }
        if (!message.isInitialized()) {
            throw new RequiredFieldException(message.getClass().getSimpleName(), "(required)");
        }
        return (T) message;
    }

    /**
     * Reads one whole message as it was written at the top level (writeTo with no enclosing group,
     * as a socket frame carries it): the type id (field 1) picks the class from the registry, then
     * each field goes to the message up to the end of the stream; null for the null message.
     * Throws when a required field is missing.
     */
    @SuppressWarnings("unchecked")
    public <T extends Message2> T read(BaseViewController registry) throws IOException {
        int tag = readTag();
        if (tag >>> 3 != 1 || (tag & 7) != WIRE_VARINT) {
            throw new IOException("message does not start with its type id, tag " + tag);
        }
        int typeId = readInt32();
        if (typeId == NULL_MESSAGE_ID) {
            return null;
        }
        Message2 message = registry.newMessage(typeId);
        while ((tag = readTag()) != 0) {
            if (!message.mergeFrom(this, registry, tag >>> 3)) {
                skipField(tag);
            }
        }
        if (!message.isInitialized()) {
            throw new RequiredFieldException(message.getClass().getSimpleName(), "(required)");
        }
        return (T) message;
    }

    /** Skips one field's value, given its tag. */
    public void skipField(int tag) throws IOException {
        switch (tag & 7) {
            case WIRE_VARINT:
                readRawVarint64();
                break;
            case WIRE_FIXED64:
                readRawLittleEndian64();
                break;
            case WIRE_LENGTH:
                readBytes();
                break;
            case WIRE_START_GROUP:
                skipGroup();
                break;
            case WIRE_FIXED32:
                readRawLittleEndian32();
                break;
            default:
                throw new IOException("bad wire type in tag " + tag);
        }
    }

    private void skipGroup() throws IOException {
        while (true) {
            int tag = readTag();
            if (tag == 0) {
                throw new EOFException("group not closed");
            }
            if ((tag & 7) == WIRE_END_GROUP) {
                return;
            }
            skipField(tag);
        }
    }
}
