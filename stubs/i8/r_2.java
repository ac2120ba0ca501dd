// Stands in for the image loader library's ModelLoader (machine name i8.r_2): a loader of one model type to one data type.
package i8;

public interface r_2 {
}
