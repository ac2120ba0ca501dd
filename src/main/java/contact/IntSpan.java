/*
 * Two final ints set by the constructor; start is never checked against end.
 */
package contact;

public final class IntSpan {
    public final int start;
    public final int end;

    public IntSpan(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

}
