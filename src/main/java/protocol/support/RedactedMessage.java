/*
 * Wraps a string as a message that can only be written out as text: writeTo appends the content
 * unchanged, while bind, read and isValid throw UnsupportedOperationException. Equality, hashing
 * and toString depend on the content alone. Redaction uses this class both for the hidden-content
 * placeholder and for digests.
 */
package protocol.support;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.util.Objects;
import message.Message2;
import message.MessageReader;
import text.TextBuilder;

// Log-only message: writing its content is the only supported operation.
public final class RedactedMessage extends UtilsKt implements Message2 {
    public final String content;

    public RedactedMessage(String content) {
        super(0);
        this.content = content;
    }

    @Override
    public void writeTo(TextBuilder builder, ThemeVariant theme) {
        builder.append(this.content);
    }

    @Override
    public void bind(MessageWriter viewDelegate, boolean flag, Class cls) {
        throw new UnsupportedOperationException("Message created for logging purpose only");
    }

    @Override
    public boolean read(MessageReader reader, BaseViewController viewController, int index) {
        throw new UnsupportedOperationException("Message created for logging purpose only");
    }

    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("Message created for logging purpose only");
    }

    @Override
    public int getId() {
        // Every instance reports the same id, the smallest int value, whatever its content.
        return Integer.MIN_VALUE;
    }

    @Override
    public String toString() {
        String[] keys;
        Object[] values = {this.content};
        // The key list is split from the fixed string "a", giving one key, so the output has the
        // form RedactedMessage[a=...]; for content "{content hidden}" it is
        // RedactedMessage[a={content hidden}].
        int length = "a".length();
        if (length == 0) {
            keys = new String[0];
        } else {
            keys = "a".split(";");
        }
        StringBuilder builder = new StringBuilder();
        builder.append(RedactedMessage.class.getSimpleName());
        builder.append("[");
        // keys and values must stay the same length, since each key is paired with the value at
        // the same index.
        for (int i = 0; i < keys.length; i = i + 1) {
            builder.append(keys[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != keys.length - 1) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for null content, which matches equals, where two null
        // contents compare equal.
        return Objects.hashCode(this.content);
    }

    @Override
    public boolean equals(Object other) {
        // Only another RedactedMessage can be equal; no other Message2 with the same text is.
        boolean equal = false;
        boolean isRedacted = other instanceof RedactedMessage;
        if (isRedacted) {
            RedactedMessage message = (RedactedMessage) other;
            if (Objects.equals(this.content, message.content)) {
                equal = true;
            }
        }
        return equal;
    }
}
