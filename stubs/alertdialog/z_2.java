// Stands in for AppCompat's AppCompatDelegateImpl (machine name alertdialog.z_2): its context (Y), and the
// action-mode members that app.shared.AppWrapper's ActionModeCallbackWrapperV9 role reads when a mode is
// prepared or destroyed: Z = the window, x0 = the action mode, y0 = the action mode view, z0 = its popup
// (when shown in a popup), A0 = the runnable that shows that popup, B0 = the running fade animation,
// D0 = the sub-decor, I() = updateBackInvokedCallbackState (the back callback is wanted while a mode is open).
package alertdialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;

public class z_2 {
    public final Context Y;
    public Window Z;
    public ActionMode x0;
    public ActionBarContextView y0;
    public PopupWindow z0;
    public Runnable A0;
    public d5.ViewAnimator B0;
    public ViewGroup D0;

    public z_2(Context context) {
        this.Y = context;
    }

    /** Whether back presses go to the delegate (an action mode is open); kept by {@link #I()}. */
    public boolean backCallbackRegistered;

    /** AppCompatDelegateImpl.updateBackInvokedCallbackState: the back callback follows the open action mode. */
    public void I() {
        backCallbackRegistered = x0 != null;
    }
}
