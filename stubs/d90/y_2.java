// Stands in for Firebase In-App Messaging display's BindingWrapper under its machine name d90.y_2 (FIAM is not
// served here): the inflated layout of one message, as app.task.TaskDispatcher kind 5 uses it: l = inflate
// (the action buttons' click listeners by action, the dismiss listener; answers the layout listener to add, or
// null), j = the message's image view (getImageView: the layout listener goes on it, the image is loaded into it).
package d90;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.Map;

public abstract class y_2 {
    public abstract ViewTreeObserver.OnGlobalLayoutListener l(Map actionListeners, View.OnClickListener dismissListener);

    public abstract ImageView j();
}
