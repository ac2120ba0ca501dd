// Stands in for the Kotlin standard library's Uuid.LEXICAL_ORDER comparator (kind 0x1a, the only
// kind the code builds: uuid.Uuid's companion field), under this renamed name.
package adapters;

import java.util.Comparator;

import uuid.Uuid;

public final class ListAdapterBase implements Comparator<Uuid> {
    public final int kind;

    public ListAdapterBase(int kind) {
        this.kind = kind;
    }

    /** Lexical order: the same as comparing the two uuids' strings, which Uuid.compareTo gives. */
    @Override
    public int compare(Uuid a, Uuid b) {
        return a.compareTo(b);
    }
}
