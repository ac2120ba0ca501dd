// Stands in for Firebase In-App Messaging display's dismiss click listener under its machine name gg.a_2 (FIAM
// is not served here; app.task.TaskDispatcher kind 5 builds it for the message on show and for actions without a
// URL): a click dismisses the message, so the display holds no message on show any more.
package gg;

import android.app.Activity;
import android.view.View;

public class a_2 implements View.OnClickListener {
    public final f_2 display;
    public final Activity activity;

    public a_2(f_2 display, Activity activity) {
        this.display = display;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        display.X = null;
        display.Y = null;
    }
}
