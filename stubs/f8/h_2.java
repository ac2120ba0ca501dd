// Stands in for Glide's bitmap-pool Poolable (machine name f8.h_2; package-private in the served Glide, so not
// reachable): a pooled key; a() hands it back to its pool (offer) once the map keeps another equal key.
package f8;

public interface h_2 {
    void a();
}
