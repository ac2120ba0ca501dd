// Stands in for Kotlin's Function4 under a machine name (x60.m_2), its invoke under the shrunk name b
// (app.compose2.ItemRowRenderer, a lazy list's item content: scope, index, composer, changed flags).
package x60;

import kotlin.jvm.functions.Function4;

public interface m_2 extends Function4<Object, Object, Object, Object, Object> {
    Object b(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return b(p1, p2, p3, p4);
    }
}
