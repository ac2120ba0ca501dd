// Hands on to Glide's ArrayPool (machine name f8.f_2): d(size, type) = a reusable array of at least size (get),
// h(array) = the array handed back to the pool (put).
package f8;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface f_2 extends ArrayPool {
    @SuppressWarnings("unchecked")
    default Object d(int size, Class<?> arrayClass) {
        return get(size, (Class<Object>) arrayClass);
    }

    default void h(Object array) {
        put(array);
    }
}
