/*
 * Serializable string key whose equals and hashCode both use the exact, case-sensitive string, so
 * it behaves as a value in hash maps. DEFAULT is one shared instance.
 */
package value.type;

import java.io.Serializable;

public final class DefaultKey implements Serializable {

    public static final DefaultKey DEFAULT = new DefaultKey("DEF");

    public final String value;

    /**
     * No null check is made, so a key built with null throws NullPointerException from hashCode
     * and from equals.
     */
    public DefaultKey(String str) {
        value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DefaultKey && value.equals(((DefaultKey) obj).value);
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
