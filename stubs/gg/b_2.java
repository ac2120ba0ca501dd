// Stands in for Firebase In-App Messaging display's action click listener under its machine name gg.b_2 (FIAM is
// not served here; app.task.TaskDispatcher kind 5 builds one per action that has a URL): a click opens the
// action's URL from the activity and dismisses the message.
package gg;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class b_2 extends a_2 {
    public final sg.a_2 action;

    public b_2(f_2 display, sg.a_2 action, Activity activity) {
        super(display, activity);
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.a)));
        } catch (ActivityNotFoundException e) {
            ig.d_2.e("No activity handles the action url " + action.a);
        }
        super.onClick(view);
    }
}
