// Stands in for one of the image loader library's model converters (machine name i8.a0_2, kind
// selects which): what a loader such as i8.c_2 turns its model into data with.
package i8;

public final class a0_2 {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }
}
