/*
 * Presents a window of length elements, starting at offset, over another ReadOnlyList. Reads add
 * the offset and go to the delegate, and internalArray returns the delegate's array as is. The
 * start and end offsets build on the delegate's own start, so nested views stack correctly.
 */
package app.obvedex;

public final class SubList extends ReadOnlyList
{
    public final transient int length;
    public final ReadOnlyList delegate;
    public final transient int offset;
    
    public SubList(final ReadOnlyList delegate, final int offset, final int length) {
        super();
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }
    
    @Override
    public final int endOffset() {
        // Example: a delegate starting at 2, with offset 3 and length 4, gives a start of 5 and an
        // end of 9.
        return this.delegate.startOffset() + this.offset + this.length;
    }
    
    @Override
    public final int startOffset() {
        return this.delegate.startOffset() + this.offset;
    }
    
    @Override
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }
    
    @Override
    public final ReadOnlyList subList(final int n, final int n2) {
        // Bounds are checked against this view's length, so a nested view cannot reach past the
        // window. The new view is then taken from the delegate directly; with offset 3, subList(1,
        // 2) becomes delegate.subList(4, 5).
        Ops.checkPositionIndexes(n, n2, this.length);
        final ReadOnlyList delegate = this.delegate;
        final int offset = this.offset;
        return delegate.subList(n + offset, offset + n2);
    }
    
    @Override
    public final Object get(final int n) {
        // Example: with offset 3, get(0) reads delegate index 3; get(length) fails the check even
        // if the delegate is longer.
        Ops.checkElementIndex(n, this.length);
        return this.delegate.get(n + this.offset);
    }
    
    @Override
    public final int size() {
        return this.length;
    }
}
