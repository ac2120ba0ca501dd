// Stands in for the image loader library's ModelLoaderFactory (machine name i8.s_2): D0 builds a loader from the multi-factory.
package i8;

public interface s_2 {
    r_2 D0(x_2 multiFactory);
}
