// Stands in for the image loader library's converter-backed model loader (machine name i8.c_2): it
// loads a model through the converter it is built with; kind selects the data type.
package i8;

public final class c_2 implements r_2 {
    public final a0_2 converter;
    public final int kind;

    public c_2(a0_2 converter, int kind) {
        this.converter = converter;
        this.kind = kind;
    }
}
