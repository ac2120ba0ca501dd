/*
 * Shows source indices offset to offset + length − 1 as a list of their own, adding offset to each
 * index on get. Slicing it builds a new SubList over the same source with the offsets summed, so
 * nested slices never wrap one another.
 */
package app.list;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;

import com.google.android.gms.internal.measurement.e4_2;

import java.util.List;

import kotlin.collections.f_2;

public final class SubList extends f_2 {
    public final ImmutableList source;
    public final int offset;
    public final int length;

    public SubList(ImmutableList list, int i, int i2) {
        super(0);
        this.source = list;
        this.offset = i;
        int size = list.size();
        e4_2.f(i, i2, size);
        // For (list, 2, 5) the view covers source indices 2, 3 and 4, so length is 3.
        this.length = i2 - i;
    }

    @Override
    public final Object get(int i) {
        e4_2.d(i, this.length);
        return this.source.get(this.offset + i);
    }

    @Override
    public final int b() {
        return this.length;
    }

    @Override
    public final List subList(int i, int i2) {
        // Bounds are checked against this view's length, not the source size.
        e4_2.f(i, i2, this.length);
        ImmutableList list = this.source;
        int offset = this.offset;
        // With offset 2, subList(1, 3) becomes SubList(source, 3, 5).
        return new SubList(list, i + offset, offset + i2);
    }
}
