// Stands in for Compose animation-core's AnimationVector under its machine name (machine name d1.o_2):
// Compose's AnimationVector is sealed and its get/set/size/newVector are internal to Compose, so this
// is a plain vector of floats: a = get, b = size, c = newVector (same size, all zero), e = set
// (app.core5.ScopedHolder's vectorized animation spec).
package d1;

public class o_2 {
    private final float[] values;

    public o_2(int size) {
        this.values = new float[size];
    }

    public float a(int index) {
        return values[index];
    }

    public int b() {
        return values.length;
    }

    public o_2 c() {
        return new o_2(values.length);
    }

    public void e(int index, float value) {
        values[index] = value;
    }
}
