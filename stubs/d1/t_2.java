// Stands in for Compose animation-core's Easing under its machine name (machine name d1.t_2), handing
// on to androidx.compose.animation.core.Easing (the easing of app.coroutines.tasks.DbCallback's tween).
package d1;

import androidx.compose.animation.core.Easing;

public interface t_2 extends Easing {
}
