// Stands in for kotlin-stdlib's kotlin.collections.AbstractList under its machine name (app.list.SubList
// extends it): extends the library class; b() is its size under the shrunk name the subclass overrides.
// The int constructor argument is the merged constructor's kind (0, the one value any caller passes).
package kotlin.collections;

public abstract class f_2 extends AbstractList {
    protected f_2(int kind) {
    }

    /** The list's size. */
    public abstract int b();

    @Override
    public int getSize() {
        return b();
    }
}
