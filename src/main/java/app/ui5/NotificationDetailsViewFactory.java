/*
 * Function0 that builds one view wrapper for NotificationDetailsActivity, chosen by the kind fixed
 * at construction, creating a new object on each invoke. Kind 0 gives the image, 1 the title, 2
 * the message text, and any other kind the action button.
 */
package app.ui5;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;

import kotlin.jvm.functions.Function0;
import app.ui.widgets.AvatarView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

public final class NotificationDetailsViewFactory implements Function0 {
    public final int kind;
    public final NotificationDetailsActivity activity;

    public NotificationDetailsViewFactory(NotificationDetailsActivity notificationDetailsActivity, int i) {
        this.kind = i;
        this.activity = notificationDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // The image uses AvatarView while the title and message use plain TextViewPresenter
            // wrappers.
            case 0:
                int i = NotificationDetailsActivity.DEFAULT_STATE;
                return new AvatarView(this.activity, R.id.notification_details_image);
            case 1:
                int i2 = NotificationDetailsActivity.DEFAULT_STATE;
                return new TextViewPresenter(this.activity, R.id.notification_details_title);
            case 2:
                int i3 = NotificationDetailsActivity.DEFAULT_STATE;
                return new TextViewPresenter(this.activity, R.id.notification_details_message);
            // Kind 3 and every unmatched value, negatives included, give the action button.
            default:
                int i4 = NotificationDetailsActivity.DEFAULT_STATE;
                return new TextValueView(this.activity, R.id.notification_details_action_button);
        }
    }
}
