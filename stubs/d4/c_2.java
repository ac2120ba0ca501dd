// Stands in for Compose's Density (machine name d4.c_2; Compose UI is not in the build): the screen density a
// draw scope works in (a type only here).
package d4;

public interface c_2 {
}
