// Stands in for the camera library's capture-session configuration (machine name y.n_2); used only as a type.
package y;

public interface n_2 {
}
