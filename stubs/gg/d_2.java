// Stands in for Firebase In-App Messaging display's image load callback under its machine name gg.d_2 (FIAM is
// not served here; built by app.task.TaskDispatcher kind 5 for the message's image): v = the display it shows
// the message on (app.ui.base.ThemeColors' impression timer, started once the image is shown, reads the
// display's message and callbacks through it), with the binding, activity and layout listener it was built
// with; d = the image view, g() = ready to show (no image to wait for, or the image has loaded).
package gg;

import android.app.Activity;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public class d_2 {
    public final f_2 v;
    public final d90.y_2 bindingWrapper;
    public final Activity activity;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /** The image view the message's image is loaded into (set before the load starts). */
    public ImageView d;
    /** Whether the message is shown (its image loaded, or it has none). */
    public boolean shown;

    public d_2(f_2 display, d90.y_2 bindingWrapper, Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.v = display;
        this.bindingWrapper = bindingWrapper;
        this.activity = activity;
        this.layoutListener = layoutListener;
    }

    /** The message is ready to show (FiamImageLoader.Callback.onSuccess; also called when it has no image). */
    public void g() {
        shown = true;
    }
}
