/*
 * Immutable value of four fields: an action plus key name, category and scope strings. Equality
 * and hashing cover all four, so two presses match only when every field matches. The constructor
 * takes an EmptyImageSource and stores it in a ButtonConfig field.
 */
package app.keys;

import images.ButtonConfig;

import app.driver.core.EmptyImageSource;

import java.util.Objects;

import app.util.UtilsKt;

public final class KeyPress extends UtilsKt {

    public final ButtonConfig action;
    public final String keyName;
    public final String category;
    public final String scope;

    public KeyPress(final EmptyImageSource action, final String keyName,
                    final String category, final String scope) {
        // The superclass gets 0 whatever the arguments.
        super(0);

        this.action = action;
        this.keyName = keyName;
        this.category = category;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof KeyPress) {
            KeyPress other = (KeyPress) o;
            // Objects.equals lets fields that are null on both sides count as equal.
            return Objects.equals(action, other.action) && Objects.equals(keyName, other.keyName)
                    && Objects.equals(category, other.category) && Objects.equals(scope, other.scope);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode maps null to 0, so a press with all four fields null hashes to 0. With
        // action hash 1 and the rest null the result is 1·31³ = 29791.
        int result = Objects.hashCode(action);
        result = 31 * result + Objects.hashCode(keyName);
        result = 31 * result + Objects.hashCode(category);
        return 31 * result + Objects.hashCode(scope);
    }

    @Override
    public final String toString() {
        // Fields are labelled a to d in declaration order, not by their names.
        return KeyPress.class.getSimpleName() + "[a=" + action + ", b=" + keyName
                + ", c=" + category + ", d=" + scope + "]";
    }
}
