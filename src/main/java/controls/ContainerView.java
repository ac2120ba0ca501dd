package controls;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;

import app.coroutines.tasks.ResultHandler;
import app.ui.widgets.AvatarView;
import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import com.movi.taxi.partner.R;

/**
 * The sign-in screen's phone row (AuthViewFactory kind 3, found by id): the region's flag
 * (prefixView, AuthViewFactory kind 5), the region's code text (messageView, kind 6) and the phone
 * field (inputView, kind 4), which AuthActivity's lazies hand to the screen's binders.
 */
public final class ContainerView {
    public final Activity activity;
    public final View container;
    public final TextFieldView inputView;
    public final AvatarView prefixView;
    public final TextValueView messageView;

    public ContainerView(Activity activity, int id) {
        this.activity = activity;
        this.container = activity.findViewById(id);
        this.prefixView = new AvatarView(container, R.id.edit_phone_prefix);
        this.messageView = new TextValueView(container, R.id.edit_phone_message);
        this.inputView = new TextFieldView(container, R.id.edit_phone_input);
    }

    /**
     * The phone number hint picker's result: handled as the screen's hint result (ResultHandler
     * kind 7: the number read from it goes to the phone binding's listener).
     */
    public void applyHintResult(ActivityResult result) {
        new ResultHandler(activity, 7).onActivityResult(result);
    }

    /** Puts the focus back on the phone field. */
    public void restoreFocus() {
        inputView.requestFocus();
    }
}
