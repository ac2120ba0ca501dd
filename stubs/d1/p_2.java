// Stands in for Compose animation-core's Animations under its machine name (machine name d1.p_2),
// handing on to androidx.compose.animation.core.Animations: the spec for each dimension, typed as the
// machine-named d1.w_2 (app.core5.ScopedHolder).
package d1;

import androidx.compose.animation.core.Animations;

public interface p_2 extends Animations {
    @Override
    w_2 get(int index);
}
