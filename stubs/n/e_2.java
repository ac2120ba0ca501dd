// Stands in for AppCompat's SupportActionModeWrapper under its machine name (machine name n.e_2),
// handing on to androidx.appcompat.view.SupportActionModeWrapper: a framework ActionMode over an
// AppCompat one; b = the wrapped AppCompat mode (app.core5.ScopedHolder matches wrappers by it).
package n;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

public class e_2 extends SupportActionModeWrapper {
    public final ActionMode b;

    public e_2(Context context, ActionMode supportActionMode) {
        super(context, supportActionMode);
        this.b = supportActionMode;
    }
}
