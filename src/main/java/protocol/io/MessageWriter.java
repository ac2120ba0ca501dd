package protocol.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import message.Message2;
import message.MessageReader;

/**
 * Writes messages in the binary form {@link message.MessageReader} reads (the writer role of
 * app.wrap.ViewDelegate, whose message callers use it): varint tags (field number above a
 * three-bit wire type), varints, little-endian fixed 64/32-bit values, length-prefixed bytes, and
 * nested messages as groups.
 */
public class MessageWriter {
    public final OutputStream out;

    public MessageWriter(OutputStream out) {
        this.out = out;
    }

    public void writeRawByte(int b) throws IOException {
        out.write(b & 0xff);
    }

    public void writeRawVarint32(int value) throws IOException {
        int i = value;
        while ((i & ~0x7f) != 0) {
            writeRawByte((i & 0x7f) | 0x80);
            i >>>= 7;
        }
        writeRawByte(i);
    }

    public void writeRawVarint64(long value) throws IOException {
        long i = value;
        while ((i & ~0x7fL) != 0) {
            writeRawByte(((int) i & 0x7f) | 0x80);
            i >>>= 7;
        }
        writeRawByte((int) i);
    }

    public void writeTag(int field, int wireType) throws IOException {
        writeRawVarint32(field << 3 | wireType);
    }

    /** Negative values go out as ten-byte varints, so a 64-bit read gives them back. */
    public void writeInt32(int field, int value) throws IOException {
        writeTag(field, 0);
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeInt(int field, int value) throws IOException {
        writeInt32(field, value);
    }

    public void writeEnum(int field, int value) throws IOException {
        writeInt32(field, value);
    }

    public void writeInt64(int field, long value) throws IOException {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public void writeLong(int field, long value) throws IOException {
        writeInt64(field, value);
    }

    public void writeBool(int field, boolean value) throws IOException {
        writeTag(field, 0);
        writeRawByte(value ? 1 : 0);
    }

    public void writeBoolean(int field, boolean value) throws IOException {
        writeBool(field, value);
    }

    public void writeDouble(int field, double value) throws IOException {
        writeTag(field, 1);
        long bits = Double.doubleToLongBits(value);
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (bits >>> (8 * i)));
        }
    }

    public void writeFloat(int field, float value) throws IOException {
        writeTag(field, 5);
        int bits = Float.floatToIntBits(value);
        for (int i = 0; i < 4; i++) {
            writeRawByte(bits >>> (8 * i));
        }
    }

    public void writeBytes(int field, byte[] data) throws IOException {
        writeTag(field, 2);
        writeRawVarint32(data.length);
        out.write(data);
    }

    /** A null string throws after the tag, as the message classes check required fields first. */
    public void writeString(int field, String value) throws IOException {
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A nested message as a group; a null message is written as the null type id alone, which the
     * reader turns back into null.
     */
    public void writeGroup(int field, boolean typed, Class leafClass, Message2 message) throws IOException {
        writeTag(field, 3);
        if (message == null) {
            writeEnum(1, MessageReader.NULL_MESSAGE_ID);
        } else {
            message.writeTo(this, typed, leafClass);
        }
        writeTag(field, 4);
    }

    public void writeMessage(int field, boolean typed, Class leafClass, Message2 message) throws IOException {
        writeGroup(field, typed, leafClass, message);
    }
}
