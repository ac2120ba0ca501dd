// Stands in for androidx.core's AccessibilityViewCommand under its machine name (machine name e5.n_2),
// handing on to it: e = perform on the view (the command's arguments are not read).
// app.coroutines.tasks.DbCallback implements it to set a bottom sheet's state.
package e5;

import android.view.View;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface n_2 extends AccessibilityViewCommand {
    boolean e(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return e(view);
    }
}
