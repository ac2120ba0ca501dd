/*
 * Holds two identifiers and a list, and its identity is defined by the first identifier alone.
 */
package app.gateway;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.model3.Identifier;

public final class KeyedItems {

    public final Identifier first;
    public final Identifier second;
    /**
     * Not final, but never null after construction: a null argument becomes an immutable empty
     * list.
     */
    public List items;

    public KeyedItems(Identifier first, Identifier second, List items) {
        this.first = first;
        this.second = second;
        this.items = items == null ? Collections.emptyList() : items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || KeyedItems.class != o.getClass()) return false;
        final KeyedItems that = (KeyedItems) o;
        // Only first is compared, so instances that differ in second or items are still equal.
        // hashCode hashes the same single field to stay consistent.
        return first.equals(that.first);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first);
    }
}
