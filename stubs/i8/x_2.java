// Stands in for the image loader library's MultiModelLoaderFactory (machine name i8.x_2): a(model, data) builds the loader for that pair.
package i8;

public interface x_2 {
    r_2 a(Class<?> modelClass, Class<?> dataClass);
}
