// Stands in for Kotlin's kotlin.collections.EmptyMap under its machine name (machine name
// kotlin.collections.l0_2, between k0 and m0 = EmptySet): the empty read-only map (emptyMap()), a = its
// one instance. app.util3.MultiRoleHelper's kind-20 constructor (the empty serializers module) takes
// its five maps as this type.
package kotlin.collections;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class l0_2 extends AbstractMap<Object, Object> implements Serializable {
    public static final l0_2 a = new l0_2();

    private l0_2() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }

    private Object readResolve() {
        return a;
    }
}
