// Stands in for Glide's ArrayPool (machine name f8.f_2): d(size, type) = a reusable array of at least size.
package f8;

public interface f_2 {
    Object d(int size, Class<?> arrayClass);
}
