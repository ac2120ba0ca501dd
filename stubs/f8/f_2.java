// Stands in for Glide's ArrayPool (machine name f8.f_2): d(size, type) = a reusable array of at least size,
// h(array) = the array handed back to the pool.
package f8;

public interface f_2 {
    Object d(int size, Class<?> arrayClass);

    void h(Object array);
}
