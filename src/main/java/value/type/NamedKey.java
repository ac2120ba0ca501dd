/*
 * Serializable, case-sensitive string key with a shared NONE instance. Its final equals and
 * hashCode use only the string, so subclasses cannot change how keys compare.
 */
package value.type;

import java.io.Serializable;
import java.util.Objects;

public class NamedKey implements Serializable {

    public static final NamedKey NONE = new NamedKey("none");

    public final String value;

    public NamedKey(String str) {
        // Rejecting null here means value is never null, so equals and hashCode cannot fail on it.
        Objects.requireNonNull(str);
        value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Because the check is instanceof, a subclass instance equals a plain NamedKey that has
        // the same string.
        return obj instanceof NamedKey && value.equals(((NamedKey) obj).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }

}
