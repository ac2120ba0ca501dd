// Stands in for Compose's Density under its machine name (d4.c_2): the screen density a draw scope works in,
// handing on to compose-ui's Density. K(dp) = toPx(Dp): the dp value (a Dp is its float on the JVM) times
// the density (a9.SuspendBlock kind 16 turns the mouse-wheel thresholds into px so).
package d4;

public interface c_2 extends androidx.compose.ui.unit.Density {
    default float K(float dp) {
        return dp * getDensity();
    }
}
