/*
 * Wraps one string as an identifier. The create method returns null unless ListMerger.isValid
 * accepts the string. Equality and hashing follow the wrapped string.
 */
package identifiers;

import app.core4.ListMerger;

import java.util.Objects;

import images.ButtonConfig;

public final class TextIdentifier implements ButtonConfig {
    public final String value;

    public TextIdentifier(String str) {
        this.value = str;
    }

    /**
     * Returns null instead of throwing when validation fails, so callers must check the result.
     */
    public static TextIdentifier create(String str) {
        if (ListMerger.isValid(str)) {
            return new TextIdentifier(str);
        }
        return null;
    }

    @Override
    public final void release() {
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TextIdentifier) {
            return Objects.equals(this.value, ((TextIdentifier) obj).value);
        }
        // Any object that is not a TextIdentifier falls back to the inherited equals.
        return super.equals(obj);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
