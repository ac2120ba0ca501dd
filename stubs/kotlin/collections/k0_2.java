// Stands in for the Kotlin standard library's EmptyList (machine name kotlin.collections.k0_2; the library
// keeps it internal): the empty list, `a` its one instance. Its readers use it where a Kotlin default
// argument was emptyList(): com.bumptech.glide.f_2.j (createType's arguments and annotations),
// dispatch.TaggedDelegate kind 13 (the fictitious class factories and SAM-with-receiver resolvers), and
// the parameter of app.adapter.TypeSwitchAdapter's no-op copy builder (n70.t_2.b).
package kotlin.collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class k0_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final k0_2 a = new k0_2();

    private k0_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
