// Stands in for the Facebook SDK's on-device model tensor (MTensor) under its machine name r9.a_2 (the SDK
// is not served here): built from its shape, c = its data, one float per element, zero-filled
// (app.actions2.RuleFileLoader copies a weight block into it).
package r9;

public final class a_2 {
    public final int[] shape;
    public final float[] c;

    public a_2(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int dim : shape) {
            size *= dim;
        }
        this.c = new float[size];
    }
}
