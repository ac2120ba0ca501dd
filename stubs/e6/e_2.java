// Stands in for AndroidX lifecycle 2.5's MutableCreationExtras under its machine name (machine name e6.e_2;
// lifecycle 2.5 is not on the build): a copy of the given extras that takes more; b(key, value) = set
// (app.core5.ScopedHolder.getViewModel adds the key the model is stored under).
package e6;

public class e_2 extends c_2 {
    public e_2(c_2 initial) {
        values.putAll(initial.values);
    }

    /** set(key, value). */
    public void b(Object key, Object value) {
        values.put(key, value);
    }
}
