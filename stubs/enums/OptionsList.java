// Stands in for kotlin.enums.EnumEntries (the `entries` list of an enum; the renamer calls it
// OptionsList, and p60.b_2 by machine name); hands on to kotlin.enums.EnumEntriesKt.enumEntries.
package enums;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.enums.EnumEntriesKt;

public final class OptionsList<E extends Enum<E>> extends AbstractList<E> implements RandomAccess {
    private final List<E> entries;

    public OptionsList(E[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
