// Stands in for Compose's graphics Canvas (machine name q2.o_2; Compose UI is not in the build): the canvas a
// draw scope draws on (a type only here).
package q2;

public interface o_2 {
}
