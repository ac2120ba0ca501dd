/*
 * JSON array node backed by an ArrayList of elements and iterated in list order.
 */
package serialization;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonNode implements Iterable {
    public final ArrayList elements = new ArrayList();

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.elements.iterator();
    }

    /**
     * Equality and hashCode both come from the element list, so two arrays holding equal elements
     * in the same order are equal and hash alike.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof JsonArray) && ((JsonArray) obj).elements.equals(this.elements);
    }

    public final int hashCode() {
        return this.elements.hashCode();
    }
}
